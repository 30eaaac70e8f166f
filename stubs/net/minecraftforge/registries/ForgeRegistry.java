// Stand-in for Forge's ForgeRegistry: a map of values by id.
package net.minecraftforge.registries;

import java.util.HashMap;
import java.util.Map;

public class ForgeRegistry<T> implements IForgeRegistry<T> {
    private final Map<String, T> values = new HashMap<>();

    @Override
    public void register(String id, T value) {
        values.put(id, value);
    }

    @Override
    public T getValue(String id) {
        return values.get(id);
    }
}
