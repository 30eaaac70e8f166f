// Stand-in for the game's TagKey: a tag named by its id.
package net.minecraft.tags;

public record TagKey<T>(String location) {
}
