// Stand-in for the game's Tier: the tool tier values that SwordItem reads.
package net.minecraft.world.item;

public interface Tier {
    /** getUses */
    int m_6609_();
}
