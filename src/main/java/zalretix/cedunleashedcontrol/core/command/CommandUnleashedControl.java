/*
 * Provides the /uc admin command, which dispatches on its first argument, compared
 * case-insensitively, to admin subcommands. These reload the config, reset saved event state, log
 * world time, kill entities, heal the caller, print the held item's data, or dump registry names
 * to text files. Dump files get one entry per line, ended by CRLF. An unrecognised subcommand
 * falls through every branch and does nothing, with no message. Tab completion offers the same
 * names, and the TConstruct dump appears in usage and completion only when the mod with id
 * tconstruct is loaded.
 */
package zalretix.cedunleashedcontrol.core.command;

import zalretix.cedunleashedcontrol.api.helpers.ChatHelper;
import zalretix.cedunleashedcontrol.api.helpers.LogHelper;
import zalretix.cedunleashedcontrol.config.UnleashedConfig;
import zalretix.cedunleashedcontrol.core.events.TinkersEventHandler;
import zalretix.cedunleashedcontrol.proxy.CommonProxy;
import zalretix.cedunleashedcontrol.world.save.UnleashedWorldSavedData;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.PrintWriter;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.WrongUsageException;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextFormatting;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.oredict.OreDictionary;

public class CommandUnleashedControl extends CommandBase {

    @Override
    public String func_71517_b() {
        return "uc";
    }

    @Override
    public String func_71518_a(ICommandSender sender) {
        // Keep this text in step with the completion list below. The tconstruct entry is appended
        // only when that mod is loaded.
        return "/uc reload reset time dumpsounds dumprecipes dumpores resync killvillagers kill heal tag" + (Loader.isModLoaded("tconstruct") ? " dumptconstruct" : "");
    }

    @Override
    public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException {
        if (args.length == 0) {
            // Running /uc with no arguments shows the usage text as an error.
            throw new WrongUsageException(func_71518_a(sender));
        }
        // Matching ignores case, so "Reload" and "RELOAD" both take this branch.
        if ("reload".equalsIgnoreCase(args[0])) {
            UnleashedConfig.reLoadConfig();
            if (sender instanceof EntityPlayer) {
                ChatHelper.Say((EntityPlayer) sender, "Config reloaded", TextFormatting.RED);
            }
        } else if ("reset".equalsIgnoreCase(args[0])) {
            // Each call fetches the saved data for the sender's world. The shared
            // customEventManager is then reset as well, so this resets more than the world's own
            // save.
            UnleashedWorldSavedData.get(sender.func_130014_f_()).func_76185_a();
            UnleashedWorldSavedData.get(sender.func_130014_f_()).alreadyHappenedEvents.clear();
            CommonProxy.customEventManager.reset();
        } else if ("time".equalsIgnoreCase(args[0])) {
            // Non-player senders pass null here instead of a player.
            LogHelper.debug("TotalWorldTime : " + sender.func_130014_f_().func_82737_E(), sender instanceof EntityPlayer ? (EntityPlayer) sender : null);
            LogHelper.debug("WorldTime : " + sender.func_130014_f_().func_72820_D(), sender instanceof EntityPlayer ? (EntityPlayer) sender : null);
        } else if ("resync".equalsIgnoreCase(args[0])) {
            sender.func_130014_f_().func_82738_a(sender.func_130014_f_().func_72820_D());
        } else if ("dumpsounds".equalsIgnoreCase(args[0])) {
            // Dump files are written next to the config file
            String path = UnleashedConfig.config.getConfigFile().getPath().replace(UnleashedConfig.config.getConfigFile().getName(), "");
            File file = new File(path + File.separator + "soundsdumped.txt");
            try {
                // Creating the writer creates or truncates the file. If that fails, only a stack
                // trace is printed and the sender gets no chat message.
                PrintWriter writer = new PrintWriter(file);
                for (ResourceLocation r : ForgeRegistries.SOUND_EVENTS.getKeys()) {
                    // Writes only the func_110623_a part of each key, whereas the recipe dump
                    // joins both parts with a colon.
                    writer.print(r.func_110623_a() + "\r\n");
                }
                writer.close();
                ChatHelper.Say(sender instanceof EntityPlayer ? (EntityPlayer) sender : null, "Sounds names have been dump to :\n" + TextFormatting.GOLD + file.getAbsolutePath(), TextFormatting.DARK_GREEN);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        } else if ("dumpores".equalsIgnoreCase(args[0])) {
            String path = UnleashedConfig.config.getConfigFile().getPath().replace(UnleashedConfig.config.getConfigFile().getName(), "");
            File file = new File(path + File.separator + "oresdumped.txt");
            try {
                PrintWriter writer = new PrintWriter(file);
                for (String s : OreDictionary.getOreNames()) {
                    writer.print(s + "\r\n");
                }
                writer.close();
                ChatHelper.Say(sender instanceof EntityPlayer ? (EntityPlayer) sender : null, "Ores names have been dump to :\n" + TextFormatting.GOLD + file.getAbsolutePath(), TextFormatting.DARK_GREEN);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        } else if ("killvillagers".equalsIgnoreCase(args[0])) {
            // Runs a vanilla /kill through the server's command manager as this sender, with the
            // selector limited to the mod's custom_villager entity type.
            server.func_71187_D().func_71556_a(sender, "/kill @e[type=cedunleashedcontrol:custom_villager]");
        } else if ("kill".equalsIgnoreCase(args[0])) {
            // The selector type=!player matches every non-player entity, including dropped items
            // and all mobs.
            server.func_71187_D().func_71556_a(sender, "/kill @e[type=!player]");
        } else if ("heal".equalsIgnoreCase(args[0])) {
            // Non-player senders are ignored silently here and in the tag branch.
            if (sender instanceof EntityPlayer) {
                EntityPlayer player = (EntityPlayer) sender;
                player.func_70606_j(player.func_110138_aP());
            }
        } else if ("tag".equalsIgnoreCase(args[0])) {
            if (sender instanceof EntityPlayer) {
                EntityPlayer player = (EntityPlayer) sender;
                ItemStack stack = player.func_184614_ca();
                // Prepending "" makes a null value print as the text "null" instead of throwing.
                LogHelper.debug("" + stack.func_77978_p(), player);
            }
        } else if ("dumptconstruct".equalsIgnoreCase(args[0])) {
            String path = UnleashedConfig.config.getConfigFile().getPath().replace(UnleashedConfig.config.getConfigFile().getName(), "");
            File file = new File(path + File.separator + "TConstructDump.txt");
            try {
                // With the mod absent, no writer is created, so no file is made and no message is
                // sent, even though the subcommand can still be typed.
                if (Loader.isModLoaded("tconstruct")) {
                    PrintWriter writer = new PrintWriter(file);
                    TinkersEventHandler.dumpModifiers(writer);
                    writer.close();
                    ChatHelper.Say(sender instanceof EntityPlayer ? (EntityPlayer) sender : null, "TConstruct traits/modifiers have been dump to :\n" + TextFormatting.GOLD + file.getAbsolutePath(), TextFormatting.DARK_GREEN);
                }
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        } else if ("dumprecipes".equalsIgnoreCase(args[0])) {
            String path = UnleashedConfig.config.getConfigFile().getPath().replace(UnleashedConfig.config.getConfigFile().getName(), "");
            File file = new File(path + File.separator + "RecipesDump.txt");
            try {
                PrintWriter writer = new PrintWriter(file);
                for (ResourceLocation r : ForgeRegistries.RECIPES.getKeys()) {
                    // Each line comes out as namespace:path, for example "minecraft:stick".
                    writer.print(r.func_110624_b() + ":" + r.func_110623_a() + "\r\n");
                }
                writer.close();
                ChatHelper.Say(sender instanceof EntityPlayer ? (EntityPlayer) sender : null, "Recipes names have been dump to :\n" + TextFormatting.GOLD + file.getAbsolutePath(), TextFormatting.DARK_GREEN);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public boolean func_184882_a(MinecraftServer server, ICommandSender sender) {
        // Player senders must pass the player list's func_152596_g check on their profile. Any
        // sender that is not an entity is always allowed, and a non-player entity is always
        // refused.
        return (sender instanceof EntityPlayer && server.func_184103_al().func_152596_g(((EntityPlayer) sender).func_146103_bH()) || !(sender instanceof Entity));
    }

    @Override
    public List<String> func_184883_a(MinecraftServer server, ICommandSender sender, String[] args, @Nullable BlockPos targetPos) {
        if (args.length == 1) {
            // The empty string holds the place of the tconstruct entry when that mod is missing,
            // so the argument list stays fixed.
            List<String> options = func_71530_a(args, "reload", "reset", "time", "dumprecipes", "dumpsounds", "dumpores", "resync", "kill", "killvillagers", "heal", "tag", Loader.isModLoaded("tconstruct") ? "dumptconstruct" : "");
            // Removes that placeholder so a blank suggestion never appears.
            options.remove("");
            return options;
        }
        // Only the first argument gets suggestions.
        return null;
    }
}
