/*
 * Model for the nightmare render state, keyed by a "main" layer under the nightmare-mod namespace,
 * built from unfilled model data with a 64 by 64 texture.
 */
package net.landevia.nightmare.entity.client.nightmare.shadow;

import net.minecraft.*;

public class NightmareModel extends class_583<NightmareRenderState> {
    public static final class_5601 NIGHTMARE = new class_5601(class_2960.method_60655("nightmare-mod", "nightmare"), "main");

    public NightmareModel(class_630 root) {
        super(root);
    }

    public static class_5607 getTexturedModelData() {
        return class_5607.method_32110(new class_5609(), 64, 64);
    }
}
