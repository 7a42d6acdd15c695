/*
 * Boots the mod from the entry classes named in fabric.mod.json, then drives a nightmare by
 * ticking it beside a placed player. The server test checks chasing, a blocked teleport and that
 * loot drops only for a player's kill; the client test checks that the attack animation reaches
 * the render state and checks the texture id.
 */
package net.landevia.nightmare;

import static org.junit.Assert.*;

import java.util.List;
import net.fabricmc.api.*;
import net.landevia.nightmare.entity.client.nightmare.shadow.*;
import net.landevia.nightmare.entity.custom.*;
import net.landevia.nightmare.item.*;
import net.minecraft.*;
import org.junit.*;

public class NightmareModTest {
    @BeforeClass
    public static void start() throws Exception {
        // Splitting on quote marks puts a key's string value two tokens after the key, as in
        // "main": ["X"] giving main, ": [", X.
        var json = List.of(new String(ClassLoader.getSystemResourceAsStream("fabric.mod.json").readAllBytes()).split("\""));
        ((ModInitializer) Class.forName(json.get(json.indexOf("main") + 2)).getConstructor().newInstance()).onInitialize();
        ((ClientModInitializer) Class.forName(json.get(json.indexOf("client") + 2)).getConstructor().newInstance()).onInitializeClient();
    }

    static NightmareEntity spawn(class_1937 world, double playerAt, int ticks) {
        var player = new class_1657(world);
        player.method_5808(playerAt, 0, playerAt, 0, 0);
        world.method_18456().add(player);
        var mob = new NightmareEntity(NightmareMod.NIGHTMARE, world);
        while (ticks-- > 0) mob.method_5773();
        return mob;
    }

    @Test
    public void huntsTeleportsAndDropsLootOnServer() {
        var world = new class_3218();
        var mob = spawn(world, 100, 199);
        // After 199 ticks the mob is still at 0; one more tick must bring it within 8 of the
        // player at 100.
        assertEquals(0, mob.method_23317(), 0);
        mob.method_5773();
        assertEquals(100, mob.method_23317(), 8);
        world.solid.add(new class_2338(90, 0, 90));
        assertFalse(mob.teleportTo(90, 0, 90));
        assertEquals(10, spawn(world, 10, 1).method_23317(), 0);
        // A random source that always returns 0 fixes the loot rolls, so the expected drop list is
        // deterministic.
        mob.field_5974 = new class_5819() { public int method_43048(int bound) { return 0; } };
        mob.method_6078(new class_1282(null));
        assertTrue(world.drops.isEmpty());
        mob.method_6078(new class_1282(new class_1657(world)));
        assertEquals(List.of(class_1802.field_8634, ModItems.NIGHTMARE_SMITHING_TEMPLATE), world.drops);
    }

    @Test
    public void animatesAndRendersOnClient() {
        var mob = spawn(new class_1937(), 0, 99);
        assertFalse(mob.attackAnimationState.method_41327());
        mob.method_5773();
        var renderer = new NightmareRenderer(new class_5617.class_5618());
        var state = renderer.method_55269();
        renderer.method_62355(mob, state, 0);
        assertTrue(state.attackAnimationState.method_41327());
        assertEquals("nightmare-mod:textures/entity/nightmare/nightmare.png", renderer.method_3885(state).toString());
    }
}
