/*
 * Chase behaviour for the nightmare mob: the start check looks for a player within 32.0 and stores
 * it, and each running tick paths toward that player.
 */
package net.landevia.nightmare;

import net.landevia.nightmare.entity.custom.NightmareEntity;
import net.minecraft.*;

public class ChasePlayerGoal extends class_1352 {
    private final NightmareEntity mob;
    private class_1657 target;

    public ChasePlayerGoal(NightmareEntity mob) {
        this.mob = mob;
    }

    @Override
    public boolean method_6264() {
        this.target = this.mob.method_37908().method_18460(this.mob, 32.0);
        return this.target != null;
    }

    @Override
    public void method_6268() {
        // Reads target without a null check, so it relies on the start check having just set it.
        this.mob.method_5942().method_6337(this.target.method_23317(), this.target.method_23318(), this.target.method_23321(), 1.3);
    }
}
