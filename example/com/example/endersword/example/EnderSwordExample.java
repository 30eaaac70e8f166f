// Plays the host's part: loads the mod, fires registration and right-clicks with the sword three times.
package com.example.endersword.example;

import com.example.endersword.EnderSwordMod;
import com.example.endersword.ModItems;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.RegisterEvent;

public final class EnderSwordExample {
    private EnderSwordExample() {
    }

    public static void main(String[] args) {
        // Constructing the mod first attaches its listener to the mod bus; posting RegisterEvent
        // earlier would reach nobody, and get() would then throw.
        new EnderSwordMod();
        FMLJavaModLoadingContext.get().getModEventBus().post(new RegisterEvent());
        Item sword = ModItems.ENDER_SWORD.get();

        Level level = new Level(false);
        // A wall two blocks high across x = 5.
        level.placeBlock(5, 64, 0);
        level.placeBlock(5, 65, 0);
        // The player stands at block centre (0.5, 64, 0.5) looking along +x, so the first use
        // heads straight at the two-high wall at x 5 to 6.
        Player player = new Player(new Vec3(0.5, 64.0, 0.5), new Vec3(1.0, 0.0, 0.0));
        ItemStack stack = new ItemStack(sword);
        player.m_21008_(InteractionHand.MAIN_HAND, stack);

        rightClick("toward the wall", sword, level, player, stack);
        rightClick("right after", sword, level, player, stack);
        // Advances the player's cooldown clock 160 ticks, the least the tests show a second use
        // needs.
        for (int tick = 0; tick < 160; tick++) player.m_36335_().m_41518_();
        player.setLook(new Vec3(-1.0, 0.0, 0.0));
        rightClick("160 ticks later, the other way", sword, level, player, stack);
    }

    private static void rightClick(String label, Item sword, Level level, Player player, ItemStack stack) {
        System.out.println("Right-click " + label + ":");
        // Java evaluates the concatenation left to right, so the use runs before position, health,
        // damage and cooldown are read, and the line shows the state after that click.
        System.out.println("  result " + sword.m_7203_(level, player, InteractionHand.MAIN_HAND).m_19089_()
                + ", position " + player.m_20182_() + ", health " + player.m_21223_()
                + ", stack damage " + stack.m_41773_() + ", on cooldown " + player.m_36335_().m_41519_(sword));
    }
}
