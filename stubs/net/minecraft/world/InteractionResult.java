// Stand-in for the game's InteractionResult: how a use of an item ended.
package net.minecraft.world;

/**
 * Only two results; the game's enum also has SUCCESS, FAIL and others.
 */
public enum InteractionResult {
    CONSUME,
    PASS
}
