/*
 * Enforces Tinkers' Construct crafting limits from UnleashedConfig. Tool crafting is cancelled for
 * blacklisted tool ids. Tool modification is cancelled when an applied modifier is a ModExtraTrait
 * (while tinkersRemoveEmboss is on) or has a blacklisted identifier. Cancel messages are built
 * from the item id or the modifier's localized name through capitalizeFirstLetter, and
 * dumpModifiers separately writes out every registered modifier identifier. The class carries no
 * subscriber annotation, so its instance handlers act only once an instance is registered on an
 * event bus.
 */
package zalretix.cedunleashedcontrol.core.events;

import zalretix.cedunleashedcontrol.config.UnleashedConfig;

import java.io.PrintWriter;
import java.util.Iterator;

import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

import slimeknights.tconstruct.library.TinkerRegistry;
import slimeknights.tconstruct.library.events.TinkerCraftingEvent;
import slimeknights.tconstruct.library.modifiers.IModifier;
import slimeknights.tconstruct.tools.modifiers.ModExtraTrait;

public class TinkersEventHandler {

    /**
     * Writes one identifier per line with a fixed \r\n ending whatever the platform; the writer is
     * neither flushed nor closed here.
     */
    public static void dumpModifiers(PrintWriter writer) {
        Iterator<IModifier> it = TinkerRegistry.getAllModifiers().iterator();
        while (it.hasNext()) {
            IModifier m = it.next();
            writer.print(m.getIdentifier() + "\r\n");
        }
    }

    @SubscribeEvent
    public void onToolCrafted(TinkerCraftingEvent.ToolCraftingEvent event) {
        // Blacklist entries are bare tool names: the stack's func_77977_a value is compared
        // against "item.tconstruct." plus each entry.
        String itemId = event.getItemStack().func_77977_a();
        if (this.inBlacklist(itemId)) {
            // For example, "item.tconstruct.cleaver" gives "Cleavers are not available !".
            event.setCanceled(this.pluralName(itemId) + " are not available !");
        }
    }

    @SubscribeEvent
    public void onToolModify(TinkerCraftingEvent.ToolModifyEvent event) {
        if (UnleashedConfig.tinkersRemoveEmboss) {
            for (IModifier m : event.getModifiers()) {
                if (m instanceof ModExtraTrait) {
                    event.setCanceled("Embossment is not available");
                }
            }
        }
        // Neither loop stops at its first match, so several matching modifiers each call
        // setCanceled.
        for (IModifier m : event.getModifiers()) {
            if (this.inModInBlacklist(m.getIdentifier())) {
                event.setCanceled(this.capitalizeFirstLetter(m.getLocalizedName()) + " is not available");
            }
        }
    }

    /**
     * The comparison ignores case, so "Cleaver" in the config matches "item.tconstruct.cleaver".
     */
    private boolean inBlacklist(String itemId) {
        for (String id : UnleashedConfig.tinkersBlacklist) {
            if (itemId.equalsIgnoreCase("item.tconstruct." + id)) {
                return true;
            }
        }
        return false;
    }

    private boolean inModInBlacklist(String identifier) {
        for (String id : UnleashedConfig.tinkersBlacklistedMods) {
            if (identifier.equalsIgnoreCase(id)) {
                return true;
            }
        }
        return false;
    }

    private String pluralName(String itemId) {
        return this.capitalizeFirstLetter(itemId.replace("item.tconstruct.", "")) + "s";
    }

    /**
     * An empty string throws StringIndexOutOfBoundsException from charAt(0).
     */
    private String capitalizeFirstLetter(String string) {
        return String.valueOf(string.charAt(0)).toUpperCase() + string.substring(1);
    }
}
