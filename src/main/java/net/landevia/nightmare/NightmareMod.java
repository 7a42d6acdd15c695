/*
 * Registers the nightmare entity type and the mod's items. The entity type is built and registered
 * in a static field, so it exists as soon as this class loads; onInitialize then forces item
 * registration and attaches default attributes to that type.
 */
package net.landevia.nightmare;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.object.builder.v1.entity.*;
import net.landevia.nightmare.entity.custom.NightmareEntity;
import net.landevia.nightmare.item.ModItems;
import net.minecraft.*;

public class NightmareMod implements ModInitializer {
    private static final class_5321<class_1299<?>> NIGHTMARE_KEY =
            class_5321.method_29179(class_7924.field_41266, class_2960.method_60655("nightmare-mod", "nightmare"));
    public static final class_1299<NightmareEntity> NIGHTMARE = class_2378.method_39197(class_7923.field_41177, NIGHTMARE_KEY,
            class_1299.class_1300.method_5903(NightmareEntity::new, class_1311.field_6302)
                    .method_17687(1.85f, 0.75f).method_5905(NIGHTMARE_KEY));

    @Override
    public void onInitialize() {
        ModItems.registerModItems();
        FabricDefaultAttributeRegistry.register(NIGHTMARE, NightmareEntity.createMobAttributes());
    }
}
