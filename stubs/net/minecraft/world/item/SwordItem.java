// Stand-in for the game's SwordItem: an item whose durability is its tier's uses.
package net.minecraft.world.item;

public class SwordItem extends Item {
    /**
     * Attack damage and speed are ignored; the game turns them into attribute modifiers.
     */
    public SwordItem(Tier tier, int attackDamage, float attackSpeed, Item.Properties properties) {
        super(properties);
        maxDamage = tier.m_6609_();
    }
}
