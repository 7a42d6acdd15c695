/*
 * Draws the Nightmare mob. It builds the model from a registered layer and makes a fresh render
 * state. Each frame it fills that state from the entity and always supplies the same texture,
 * whatever the state holds.
 */
package net.landevia.nightmare.entity.client.nightmare.shadow;

import net.minecraft.class_2960;
import net.minecraft.class_5617;
import net.minecraft.class_927;
import net.landevia.nightmare.entity.custom.NightmareEntity;

public class NightmareRenderer extends class_927<NightmareEntity, NightmareRenderState, NightmareModel> {
    public NightmareRenderer(class_5617.class_5618 context) {
        // The model is baked from the NIGHTMARE layer, and 0.75 is the shadow radius under the
        // mob.
        super(context, new NightmareModel(context.method_32167(NightmareModel.NIGHTMARE)), 0.75f);
    }

    @Override
    public class_2960 method_3885(NightmareRenderState state) {
        return class_2960.method_60655("nightmare-mod", "textures/entity/nightmare/nightmare.png");
    }

    @Override
    public NightmareRenderState method_55269() {
        return new NightmareRenderState();
    }

    @Override
    public void method_62355(NightmareEntity entity, NightmareRenderState state, float tickDelta) {
        // The base class fills the shared per-frame fields first. The animation states are then
        // copied from the entity so the model sees the entity's current start times.
        super.method_62355(entity, state, tickDelta);
        state.idleAnimationState.method_61401(entity.idleAnimationState);
        state.attackAnimationState.method_61401(entity.attackAnimationState);
    }
}
