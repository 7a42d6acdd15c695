/*
 * Carries idle, attack and walk animation states as render data, next to the fields the base
 * render state provides.
 */
package net.landevia.nightmare.entity.client.nightmare.shadow;

import net.minecraft.class_10042;
import net.minecraft.class_7094;

public class NightmareRenderState extends class_10042 {
    public final class_7094 idleAnimationState = new class_7094();
    public final class_7094 attackAnimationState = new class_7094();
    public final class_7094 walkAnimationState = new class_7094();
}
