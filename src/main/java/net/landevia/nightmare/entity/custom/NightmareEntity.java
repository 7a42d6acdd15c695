/*
 * Defines a hostile mob that melee-attacks and targets players. On the server it also teleports
 * near the closest player every 200 ticks, and on the client it drives the idle, walk and attack
 * animations. The tick method splits by side: the server branch picks a random spot and calls
 * teleportTo, which moves only if the shifted bounding box is free. The client branch starts
 * animation states and counts down their timeouts in setupAnimationStates. The animation states
 * are public so the renderer can copy them each frame.
 */
package net.landevia.nightmare.entity.custom;

import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1361;
import net.minecraft.class_1366;
import net.minecraft.class_1376;
import net.minecraft.class_1379;
import net.minecraft.class_1400;
import net.minecraft.class_1588;
import net.minecraft.class_1657;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_3218;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_4048;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_7094;
import net.landevia.nightmare.ChasePlayerGoal;
import net.landevia.nightmare.item.ModItems;

public class NightmareEntity extends class_1588 {
    public NightmareEntity(class_1299<? extends class_1588> entityType, class_1937 world) {
        super(entityType, world);
    }

    public final class_7094 idleAnimationState = new class_7094();
    public final class_7094 walkAnimationState = new class_7094();
    public final class_7094 attackAnimationState = new class_7094();
    private int idleAnimationTimeout = 0;
    private int walkAnimationTimeout = 0;
    private int attackAnimationTimeout = 0;

    /**
     * Starts from the base mob attributes and sets 70 health, 0.35 movement speed, 10 attack
     * damage and a 32-block follow range.
     */
    public static class_5132.class_5133 createMobAttributes(){
        return class_1308.method_26828()
                .method_26868(class_5134.field_23716, 70.0)
                .method_26868(class_5134.field_23719, 0.35)
                .method_26868(class_5134.field_23721, 10.0)
                .method_26868(class_5134.field_23717, 32.0);
    }

    @Override
    protected void method_5959() {
        // Lower numbers win. A running goal can only be interrupted by one with a strictly lower
        // number.
        this.field_6201.method_6277(1, new class_1366(this, 1.2, true));
        this.field_6201.method_6277(2, new class_1361(this, class_1657.class, 12.0f));
        this.field_6201.method_6277(3, new class_1379(this, 1.0));
        this.field_6201.method_6277(4, new class_1376(this));
        // This shares priority 2 with the look-at-player goal above, so neither of the two can
        // interrupt the other.
        this.field_6201.method_6277(2, new ChasePlayerGoal(this));
        // Any player can become the attack target, and true requires the player to be visible.
        this.field_6185.method_6277(1, new class_1400(this, class_1657.class, true));
    }

    /**
     * The casts truncate toward zero, so the collision test uses the integer part of each
     * coordinate. The move itself uses the exact doubles.
     */
    public boolean teleportTo(double x, double y, double z) {
        class_2338 pos = new class_2338((int)x, (int)y, (int)z);

        // The current box is shifted by the block difference between destination and current
        // position. For example, going from block (10,64,10) to (14,64,5) shifts it by (4,0,-5),
        // and that space must be free of collisions.
        if (this.method_37908().method_8587(this,
                this.method_5829().method_996(pos.method_10059(this.method_24515())))) {
            // Yaw and pitch are kept. The sound is played after the move, so it is heard at the
            // new position.
            this.method_5808(x, y, z, this.method_36454(), this.method_36455());

            this.method_37908().method_43128(null, this.method_23317(), this.method_23318(), this.method_23321(),
                    class_3417.field_14879, class_3419.field_15251, 1.0f, 1.0f);
            return true;
        } else {
            // When the space is blocked, nothing moves and no sound plays.
            return false;
        }
    }

    protected void initDataTracker() {
    }

    @Override
    public void method_5773() {
        super.method_5773();

        if (!this.method_37908().method_8608()) {
            // A distance of -1 means no limit, so a player anywhere in the world can be chosen.
            class_1657 target = this.method_37908().method_18460(this, -1.0);
            if (target != null && this.field_6012 % 200 == 0) {  // Teleport every 10 seconds
                // The random double lies in [0,1), so each offset lies in [-8,8); for example,
                // 0.75 gives +4 blocks. Y is copied unchanged from the player. A failed fit is
                // simply skipped until the next 200-tick mark.
                double offsetX = (this.field_5974.method_43058() - 0.5) * 16.0;
                double offsetZ = (this.field_5974.method_43058() - 0.5) * 16.0;
                double x = target.method_23317() + offsetX;
                double y = target.method_23318();
                double z = target.method_23321() + offsetZ;

                this.teleportTo(x, y, z);
            }
        }

        if (this.method_37908().method_8608()) {
            // Every 100 ticks the client starts the attack animation and gives it 20 ticks of
            // countdown, whether or not an attack happens.
            if (this.field_6012 % 100 == 0) {
                this.attackAnimationTimeout = 20;
                this.attackAnimationState.method_41322(this.field_6012);
            }

            class_1309 target = this.method_5968();
            if (target != null) {
                this.method_5942().method_6337(target.method_23317(), target.method_23318(), target.method_23321(), 1.3);
            }

            this.setupAnimationStates();
        }
    }

    private void setupAnimationStates() {
        // While the timeout is positive, the attack state is restarted if it has stopped, so it
        // keeps running for those ticks.
        if (this.attackAnimationTimeout > 0) {
            this.attackAnimationTimeout--;
            if (!this.attackAnimationState.method_41327()) {
                this.attackAnimationState.method_41322(this.field_6012);
            }
        }

        // Continuously loop idle animation
        if (this.idleAnimationTimeout <= 0) {
            // A timeout of 0 restarts the state and sets 40, and the next 40 ticks count it back
            // down. The idle animation therefore restarts every 41 ticks, and the walk block below
            // follows the same cycle whether or not the mob moves.
            this.idleAnimationTimeout = 40;
            this.idleAnimationState.method_41322(this.field_6012);
        } else {
            this.idleAnimationTimeout--;
        }

        // Continuously loop walk animation
        if (this.walkAnimationTimeout <= 0) {
            this.walkAnimationTimeout = 40;
            this.walkAnimationState.method_41322(this.field_6012);
        } else {
            this.walkAnimationTimeout--;
        }
    }

    public class_4048 getDefaultDimensions(){
        return class_4048.method_18385(1.85f, 0.75f);
    }

    @Override
    protected void method_16077(class_3218 world, class_1282 source, boolean causedByPlayer) {
        // Drops are rolled only for player kills. The two rolls are independent, so one death can
        // drop both items.
        if (causedByPlayer) {
            // A roll of 0 out of 5 gives a 20% chance.
            if (this.field_5974.method_43048(5) == 0) {
                this.method_5706(world, class_1802.field_8634);
            }
            // A roll of 0 out of 1000 gives a 0.1% chance.
            if (this.field_5974.method_43048(1000) == 0) {
                this.method_5706(world, ModItems.NIGHTMARE_SMITHING_TEMPLATE);
            }
        }
    }

    /**
     * The ambient, hurt and death sounds are fixed and never depend on state.
     */
    protected class_3414 method_5994() {
        return class_3417.field_15174;
    }

    protected class_3414 method_6011(class_1282 source) {
        return class_3417.field_15196;
    }

    protected class_3414 method_6002() {
        return class_3417.field_14930;
    }

    @Override
    public void method_6078(class_1282 source) {
        super.method_6078(source);
    }

    @Override
    public boolean method_6121(class_3218 world, class_1297 target) {
        // The parent's result is returned unchanged, so starting the animation never changes how
        // the hit is handled.
        boolean success = super.method_6121(world, target);
        if (success && this.method_37908().method_8608()) {
            this.attackAnimationTimeout = 20;
            this.attackAnimationState.method_41322(this.field_6012);
        }
        return success;
    }
}
