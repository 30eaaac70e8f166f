package com.example.endersword;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * The loader constructs this once; it attaches the mod's registers to the mod event bus.
 */
@Mod("endersword")
public final class EnderSwordMod {
    public EnderSwordMod() {
        // Runs before the host posts RegisterEvent on this same bus.
        ModItems.register(FMLJavaModLoadingContext.get().getModEventBus());
    }
}
