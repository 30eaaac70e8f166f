/*
 * Defines the ENDER tier that EnderSwordItem passes to its SwordItem constructor, as a ForgeTier
 * whose repair ingredient is supplied lazily by a lambda.
 */
package com.example.endersword;

import net.minecraft.tags.BlockTags;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraftforge.common.ForgeTier;

public final class ModTiers {
    public static final Tier ENDER = new ForgeTier(
            2,
            325,
            6.0f,
            2.0f,
            18,
            BlockTags.f_144285_,
            () -> Ingredient.m_43929_()
    );

    private ModTiers() {
    }
}
