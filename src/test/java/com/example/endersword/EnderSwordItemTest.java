/*
 * Tests the ender sword's use on a player. The sword is registered once via
 * EnderSwordModTest.startMod, while JUnit makes a new instance, and so an empty server level, for
 * each test. Each test gives a player a fresh stack, uses it, then checks position and the charge:
 * health, stack damage and cooldown.
 */
package com.example.endersword;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class EnderSwordItemTest {
    private static Item sword;
    private final Level server = new Level(false);

    @BeforeAll
    static void start() {
        sword = EnderSwordModTest.startMod();
    }

    private static Player holding(Player player) {
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(sword));
        return player;
    }

    private static Player playerLooking(double x, double y, double z) {
        return holding(new Player(new Vec3(0.5, 64.0, 0.5), new Vec3(x, y, z)));
    }

    private static InteractionResult use(Level level, Player player) {
        return sword.m_7203_(level, player, InteractionHand.MAIN_HAND).m_19089_();
    }

    private static void assertAt(Player player, double x, double y, double z) {
        Vec3 position = player.m_20182_();
        assertEquals(x, position.f_82479_, 1.0e-9);
        assertEquals(y, position.f_82480_, 1.0e-9);
        assertEquals(z, position.f_82481_, 1.0e-9);
    }

    private static void assertCharged(Player player, float health, int damage) {
        assertEquals(health, player.m_21223_());
        assertEquals(damage, player.m_21120_(InteractionHand.MAIN_HAND).m_41773_());
        // The cooldown is expected exactly when the stack has taken damage, so one check covers
        // all three charges together.
        assertEquals(damage > 0, player.m_36335_().m_41519_(sword));
    }

    @Test
    void openGroundMovesTwelveBlocksAndChargesTheCost() {
        // The look vector is three long, yet the expected move is 12 blocks (z 0.5 to 12.5), so
        // its length must not scale the jump.
        Player player = playerLooking(0.0, 0.0, 3.0);
        player.f_19789_ = 5.0f;
        assertEquals(InteractionResult.CONSUME, use(server, player));
        assertAt(player, 0.5, 64.0, 12.5);
        assertCharged(player, 19.0f, 1);
        assertEquals(0.0f, player.f_19789_);
    }

    @Test
    void wallAheadStopsAtTheLastFreeProbe() {
        server.placeBlock(0, 64, 5);
        Player player = playerLooking(0.0, 0.0, 1.0);
        use(server, player);
        // The block fills z 5 to 6; the 0.6-wide box at z 4.5 spans 4.2 to 4.8 and is free, while
        // one block further it would overlap.
        assertAt(player, 0.5, 64.0, 4.5);
    }

    @Test
    void firstProbeBlockedMovesToTheFirstFreeNearbyOffset() {
        server.placeBlock(1, 64, 0);
        Player player = holding(new Player(new Vec3(0.625, 64.0, 0.5), new Vec3(1.0, 0.0, 0.0)));
        use(server, player);
        // The probe at x 1.625 would span 1.325 to 1.925 and hit the block at x 1 to 2; the
        // expected spot is the start moved 0.5 along z.
        assertAt(player, 0.625, 64.0, 1.0);
    }

    @Test
    void cooldownRefusesUseUntil160TicksHavePassed() {
        Player player = playerLooking(1.0, 0.0, 0.0);
        use(server, player);
        use(server, player);
        assertAt(player, 12.5, 64.0, 0.5);
        assertCharged(player, 19.0f, 1);
        // After 159 of the 160 ticks the sword must still refuse; the very next tick frees it.
        for (int tick = 0; tick < 159; tick++) player.m_36335_().m_41518_();
        use(server, player);
        assertAt(player, 12.5, 64.0, 0.5);
        player.m_36335_().m_41518_();
        use(server, player);
        assertAt(player, 24.5, 64.0, 0.5);
        assertCharged(player, 18.0f, 2);
    }

    @Test
    void healthNeverGoesBelowZero() {
        Player player = playerLooking(1.0, 0.0, 0.0);
        // Health 0.5 is below the cost of 1, so the result must clamp to 0 rather than reach -0.5.
        player.m_21153_(0.5f);
        use(server, player);
        assertEquals(0.0f, player.m_21223_());
    }

    @Test
    void clientSideZeroLookAndFailedPositionLookupMoveAndChargeNothing() {
        Player client = playerLooking(1.0, 0.0, 0.0);
        Player zeroLook = playerLooking(0.0, 0.0, 0.0);
        // While lookupFails is set its position lookup throws; the use must not let that escape,
        // or the test stops here.
        var failing = new Player(new Vec3(0.5, 64.0, 0.5), new Vec3(1.0, 0.0, 0.0)) {
            boolean lookupFails = true;

            @Override
            public Vec3 m_20182_() {
                if (lookupFails) throw new IllegalStateException("position unavailable");
                return super.m_20182_();
            }
        };
        use(new Level(true), client);
        use(server, zeroLook);
        use(server, holding(failing));
        failing.lookupFails = false;
        for (Player player : new Player[]{client, zeroLook, failing}) {
            assertAt(player, 0.5, 64.0, 0.5);
            assertCharged(player, 20.0f, 0);
        }
    }
}
