// Stand-in for the game's BlockTags: the block tags the mod names.
package net.minecraft.tags;

import net.minecraft.world.level.block.Block;

public final class BlockTags {
    /** NEEDS_IRON_TOOL */
    public static final TagKey<Block> f_144285_ = new TagKey<>("minecraft:needs_iron_tool");

    private BlockTags() {
    }
}
