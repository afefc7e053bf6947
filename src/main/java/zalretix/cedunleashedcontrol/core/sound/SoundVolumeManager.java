/*
 * Keeps a table of sound volumes read from config and lets sound code look up the volume to use
 * for a sound path. loadFromConfig replaces the whole table. Each entry is stripped of angle
 * brackets and split on colons into a name fragment and an optional volume. Every registered sound
 * whose path contains that fragment is stored with that volume, and getVolume and isManaged then
 * answer by exact path.
 */
package zalretix.cedunleashedcontrol.core.sound;

import zalretix.cedunleashedcontrol.api.helpers.LogHelper;
import zalretix.cedunleashedcontrol.api.helpers.MathUtils;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class SoundVolumeManager {
    private static Map<String, Float> soundsToManage = new HashMap<>();

    public static void loadFromConfig(String[] list) {
        soundsToManage.clear();
        for (String s : list) {
            addSound(getSoundFromName(s), getSoundVolumeFromName(s));
        }
        LogHelper.debug("Sounds to manage" + soundsToManage.toString());
    }

    private static void addSound(String name, Float volume) {
        for (ResourceLocation r : ForgeRegistries.SOUND_EVENTS.getKeys()) {
            // Matching is by substring of the path alone. For example, "<entity.zombie:0.2>"
            // stores 0.2 under entity.zombie.ambient, entity.zombie.hurt and every other path
            // containing entity.zombie. A later entry matching the same path overwrites the
            // earlier volume.
            if (r.func_110623_a().contains(name)) {
                soundsToManage.put(r.func_110623_a(), volume);
            }
        }
    }

    public static Float getVolume(String name, Float original) {
        if (soundsToManage.containsKey(name))
            return soundsToManage.get(name);
        return original;
    }

    public static boolean isManaged(String name) {
        return soundsToManage.containsKey(name);
    }

    private static String getSoundFromName(String name) {
        name = name.replace("<", "").replace(">", "");
        String[] splitted = name.split(":");
        return splitted[0];
    }

    private static Float getSoundVolumeFromName(String name) {
        name = name.replace("<", "").replace(">", "");
        String[] splitted = name.split(":");
        // An entry without a volume gets 0.5, as one whose volume is not a number.
        return splitted.length > 1 ? MathUtils.parseFloatSafe(splitted[1], 0.5F) : 0.5F;
    }
}
