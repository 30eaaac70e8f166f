// Stand-in for the game's Item: an item type with its durability; using it passes by default.
package net.minecraft.world.item;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;

public class Item implements ItemLike {
    /** Zero for an item that takes no damage. */
    int maxDamage;

    /**
     * Properties are ignored; the game's Item takes durability and rarity from them.
     */
    public Item(Item.Properties properties) {
    }

    /** asItem */
    public Item m_5456_() {
        return this;
    }

    /** use */
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        // Always passes; the game's default starts eating a food item.
        return InteractionResultHolder.m_19098_(player.m_21120_(hand));
    }

    public static class Properties {
        Rarity rarity = Rarity.COMMON;

        /** rarity */
        public Properties m_41497_(Rarity rarity) {
            this.rarity = rarity;
            return this;
        }
    }
}
