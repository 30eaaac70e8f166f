// Stand-in for the game's ItemStack: one item with the damage it has taken.
package net.minecraft.world.item;

import java.util.function.Consumer;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ItemLike;

public final class ItemStack {
    private final Item item;
    private int count = 1;
    private int damage;

    public ItemStack(ItemLike item) {
        this.item = item.m_5456_();
    }

    /** hurtAndBreak: at the durability the stack empties and onBroken is called. */
    public void m_41622_(int amount, Player player, Consumer<Player> onBroken) {
        if (m_41776_() <= 0) return;
        damage += amount;
        if (damage >= m_41776_()) {
            count = 0;
            onBroken.accept(player);
        }
    }

    /** isEmpty */
    public boolean m_41619_() {
        return count <= 0;
    }

    /** getDamageValue */
    public int m_41773_() {
        return damage;
    }

    /** getMaxDamage */
    public int m_41776_() {
        return item.maxDamage;
    }
}
