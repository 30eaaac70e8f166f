// Stand-in for the game's ItemCooldowns: a player's item cooldowns, counted in ticks.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

public class ItemCooldowns {
    private final Map<Item, Integer> endTicks = new HashMap<>();
    private int tickCount;

    /** isOnCooldown */
    public boolean m_41519_(Item item) {
        return endTicks.getOrDefault(item, tickCount) > tickCount;
    }

    /** addCooldown */
    public void m_41524_(Item item, int ticks) {
        endTicks.put(item, tickCount + ticks);
    }

    /** tick: one game tick passes. */
    public void m_41518_() {
        // Time passes only through this call; in the game the player's tick advances it.
        tickCount++;
    }
}
