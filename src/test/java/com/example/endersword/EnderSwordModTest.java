/*
 * Checks that starting the mod registers the sword as an EnderSwordItem under
 * endersword:ender_sword, with 325 durability.
 */
package com.example.endersword;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;
import org.junit.jupiter.api.Test;

class EnderSwordModTest {
    /** Constructs the mod and posts registration, as the host does, and returns the sword. */
    static Item startMod() {
        // The mod must be built before the event is posted, so its listener is on the bus when
        // registration runs.
        new EnderSwordMod();
        FMLJavaModLoadingContext.get().getModEventBus().post(new RegisterEvent());
        return ModItems.ENDER_SWORD.get();
    }

    @Test
    void startingTheModRegistersTheSword() {
        Item sword = startMod();
        assertInstanceOf(EnderSwordItem.class, sword);
        assertSame(sword, ForgeRegistries.ITEMS.getValue("endersword:ender_sword"));
        // Max damage comes from the tier's uses, so 325 checks the tier the sword was built with.
        assertEquals(325, new ItemStack(sword).m_41776_());
    }
}
