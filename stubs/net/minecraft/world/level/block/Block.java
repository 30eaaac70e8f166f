// Stand-in for the game's Block: only named by block tags here.
package net.minecraft.world.level.block;

public class Block {
}
