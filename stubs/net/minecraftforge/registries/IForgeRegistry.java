// Stand-in for Forge's IForgeRegistry: values kept under their "namespace:path" ids.
package net.minecraftforge.registries;

public interface IForgeRegistry<T> {
    void register(String id, T value);

    T getValue(String id);
}
