/*
 * Client-side event hub that draws and handles the inventory magnet and trash buttons, pulls
 * nearby dropped items toward the player, tracks full-moon nights and pause time, and decorates
 * item tooltips and sound volumes. Server ticks pick items in range and send their entity ids in
 * CUCClientMessages, and the client tick pulls the EntityItems in its tracked list. Instance state
 * such as deleteMode, inventoryOpen and lastScreen carries between ticks and events. The static
 * flag scheduleOpenGUI is set at login and consumed by the next end-phase client player tick.
 */
package zalretix.cedunleashedcontrol.core.events;

import zalretix.cedunleashedcontrol.UnleashedControl;
import zalretix.cedunleashedcontrol.api.helpers.CedReflectionHelper;
import zalretix.cedunleashedcontrol.api.helpers.ChatHelper;
import zalretix.cedunleashedcontrol.api.helpers.ItemHelper;
import zalretix.cedunleashedcontrol.api.helpers.LogHelper;
import zalretix.cedunleashedcontrol.api.helpers.TimeHelper;
import zalretix.cedunleashedcontrol.api.helpers.Utils;
import zalretix.cedunleashedcontrol.api.items.ItemToggleable;
import zalretix.cedunleashedcontrol.config.UnleashedConfig;
import zalretix.cedunleashedcontrol.core.gui.CUCGUIHandler;
import zalretix.cedunleashedcontrol.core.gui.GUIMagnet;
import zalretix.cedunleashedcontrol.core.gui.GUITrashBin;
import zalretix.cedunleashedcontrol.core.gui.GuiCustomGameOver;
import zalretix.cedunleashedcontrol.core.gui.GuiInventoryHandler;
import zalretix.cedunleashedcontrol.core.network.CUCClientMessages;
import zalretix.cedunleashedcontrol.core.network.CUCServerMessagesPlayer;
import zalretix.cedunleashedcontrol.core.potion.PotionRegistry;
import zalretix.cedunleashedcontrol.core.sound.SoundVolumeManager;
import zalretix.cedunleashedcontrol.proxy.ClientProxy;
import zalretix.cedunleashedcontrol.world.save.PlayerData;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.PositionedSound;
import net.minecraft.client.gui.GuiGameOver;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.gui.inventory.GuiInventory;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.Slot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.minecraftforge.client.event.GuiContainerEvent;
import net.minecraftforge.client.event.GuiOpenEvent;
import net.minecraftforge.client.event.GuiScreenEvent;
import net.minecraftforge.client.event.sound.PlaySoundEvent;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.event.entity.player.PlayerContainerEvent;
import net.minecraftforge.fml.common.eventhandler.EventPriority;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.ItemHandlerHelper;

import org.lwjgl.input.Mouse;

public class ClientEventHandler {
	
	//Singleton pattern
	public static final ClientEventHandler INSTANCE = new ClientEventHandler();
	
	/**
	 * True from the end tick that first sees an exact GuiInventory screen until a tick sees
	 * another screen, so tabs are added once per opening.
	 */
	private boolean inventoryOpen = false;
	/**
	 * Drawn only when enableMagnetButton is set and hit-tested in onGuiMouseEvent.
	 */
	final GUIMagnet magnetButton = new GUIMagnet(0);
	/**
	 * Gets constructor argument 1 when the magnet button is enabled, else 0, so the two buttons
	 * differ in that value only when both are shown.
	 */
	final GUITrashBin trashButton = new GUITrashBin(UnleashedConfig.enableMagnetButton ? 1 : 0);
	
	//General stuff
	public static final String TAG_ACTIVE = "Active";
    /**
     * Compared by reference in loadWorld to detect a change of world.
     */
    private World lastWorld;
    /**
     * Client-side items that the start-phase client tick keeps pulling; filled by
     * addEntityItemToTrack and emptied by reset.
     */
    private final List<EntityItem> trackedEntityItemsMagnet = new ArrayList<>();
    /**
     * Screen seen on the previous end tick, used so the game-over screen is replaced only once.
     */
    private GuiScreen lastScreen;
    public Minecraft mc;
    /**
     * 0 means no pause is pending; otherwise the Utils.now() value taken when a pausing screen
     * opened.
     */
    public long pauseStartTime = 0L;
	
    //Full moon
    public boolean fullMoon = false;
    public boolean fullMoonMessageWritten = false;
    /**
     * Day numbers 0, 8, 16, … up to 3992, filled in the constructor; days past 3992 never match.
     */
    private final List<Long> fullMoonDays = new ArrayList<>();

    /**
     * Items already announced to a client; HashSet.add returns false for repeats, so each item's
     * id is sent once.
     */
    public HashSet<EntityItem> magneticItems = new HashSet<>();
    
    /**
     * Set while the trash button is armed; any left-click on a slot then deletes it. Cleared when
     * no screen is open or a container closes.
     */
    public boolean deleteMode = false;
    
    /**
     * Static so the static login handler can set it; the next end-phase client player tick opens
     * the GUI and clears it.
     */
    private static boolean scheduleOpenGUI = false;
    
    /**
     * Countdown of end-phase player ticks that still refresh world time; set to 2 by
     * scheduleClientTimeUpdate.
     */
    private int timeUpdateTick = 0;
    
	/**
	 * Builds the instance from the client returned by Minecraft.func_71410_x().
	 */
	public ClientEventHandler() {
		this(Minecraft.func_71410_x());
	}
	
	public ClientEventHandler(Minecraft mc) {
		this.mc = mc;
		//Full moon days, one every 8 days
        fullMoonDays.clear();
        fullMoonDays.add(0L);
        // Each entry is the previous plus 8, giving 500 entries: index 1 is day 8, index 2 is day
        // 16, index 499 is day 3992.
        for(int i = 1; i < 500; ++i) {
            fullMoonDays.add(fullMoonDays.get(i - 1) + 8L);
        }
	}
	
	/**
	 * Fired each tick on the client
	 * @param event
	 */
    @SubscribeEvent @SideOnly(Side.CLIENT)
    public void onClientTick(TickEvent.ClientTickEvent event) {
        // The end phase handles full moon, toasts, screens and timers. The other branch, at the
        // start phase, moves tracked items.
        if(event.phase == TickEvent.Phase.END) {
            if(mc.field_71441_e == null) {
                return;
            }
            //Enable / Disable Full Moon
            if (UnleashedConfig.enableFullMoon && mc.field_71441_e != null && mc.field_71439_g != null) {
                // The chat message prints once per full-moon night; leaving that night or
                // disabling the feature resets the flag, so the next full moon prints again.
                if (isFullMoonNight()) {
                    fullMoon = true;
                    if (!fullMoonMessageWritten) {
                        ChatHelper.SayClient(mc.field_71439_g, UnleashedConfig.fullMoonMessage, TextFormatting.RED);
                        fullMoonMessageWritten = true;
                    }
                } else {
                    fullMoon = false;
                    fullMoonMessageWritten = false;
                }
            } else {
                fullMoon = false;
                fullMoonMessageWritten = false;
            }
        	
        	//Prevent the achievement toasts from showing
            if(UnleashedConfig.removeToasts && mc.func_193033_an() != null) {
            	// Runs on every end tick while removeToasts is set, so the call repeats for each
            	// toast that appears.
            	mc.func_193033_an().func_191788_b();
            }
        	
        	//If the player open up his inventory and it isn't already opened
        	if(!inventoryOpen && mc.field_71462_r != null && mc.field_71462_r.getClass() == GuiInventory.class) {
        		//Then create the tab window at the right of the player inventory
        		GuiInventoryHandler.addTabsToInventory(mc.field_71462_r);
        		//And set that the inventory is opened 
        		inventoryOpen = true;        		
        	}
        	//If the currentscreen is not of the type "GuiInventory", inventory is no longer opened
        	if(inventoryOpen && (mc.field_71462_r == null || mc.field_71462_r.getClass() != GuiInventory.class)) {
        		// Compares classes exactly, so a subclass of GuiInventory counts as a different
        		// screen and resets the flag.
        		inventoryOpen = false;
        	}
        	//If no screen opened, reset the trash bin for using anymore
        	if(mc.field_71462_r == null) {
        		// With no screen open, the trash button is re-enabled and delete mode ends, so a
        		// new screen never starts armed.
        		trashButton.disabled = false;
        		deleteMode = false;
        	}

            //Create custom game over GUI
            if(UnleashedConfig.enableCustomGameOver && mc.field_71462_r != null && mc.field_71462_r instanceof GuiGameOver && !(mc.field_71462_r instanceof GuiCustomGameOver) && !(lastScreen instanceof GuiCustomGameOver) && !(lastScreen instanceof GuiGameOver)) {
            	// Reads the cause of death through reflection, trying the two field names given.
            	// The lastScreen checks stop the custom screen from being built again on later
            	// ticks.
            	ITextComponent causeOfDeath = (ITextComponent) CedReflectionHelper.getPrivateFinalValue(GuiGameOver.class, mc.field_71462_r, "causeOfDeath", "field_184871_f");
                mc.func_147108_a(new GuiCustomGameOver(causeOfDeath));
            }
            //Level tracker time
            if(MainEventHandler.loggedIn && pauseStartTime != 0L && Utils.now() - pauseStartTime >= 200L) {
            	MainEventHandler.totalPauseTime += Utils.now() - pauseStartTime;
                pauseStartTime = 0L;
            }
            if(MainEventHandler.loggedIn) {
            	// The running timer is the current time minus all pause time counted so far, and 0
            	// while not logged in.
            	MainEventHandler.totalTimer = Utils.now() - MainEventHandler.totalPauseTime;
            } else {
            	MainEventHandler.totalTimer = 0;
            }
            // Stored last so the game-over check above compares against the previous tick's
            // screen.
            lastScreen = mc.field_71462_r;
            
        } else if(event.phase != TickEvent.Phase.END) {
            if(mc.field_71441_e == null) {
                return;
            }
            
            //Auto-Magnet
            final EntityPlayer player = mc.field_71439_g;
            // Runs only when the player's stored magnet flag is true and the magnet button is
            // enabled; the stored flag defaults to true only if both the button and
            // autoMagnetDefault are enabled.
            if (PlayerData.getBoolean(player, "magnet", UnleashedConfig.enableMagnetButton && UnleashedConfig.autoMagnetDefault) && UnleashedConfig.enableMagnetButton) {
                final Iterator<EntityItem> iterator = this.trackedEntityItemsMagnet.iterator();

                while (iterator.hasNext()) {
                	EntityItem entityItem = iterator.next();
                    // Items for which func_174874_s is true are left alone; dead ones are dropped
                    // from the list through the iterator so the loop can go on.
                    if (!entityItem.func_174874_s()) {
                    	
                        if (entityItem.field_70128_L) {
                            iterator.remove();
                        }
                        // Passes true, so the pull sets velocity through func_70016_h and may call
                        // func_70106_y on the item when it is close and slow.
                        if (!pullEntityItemToPlayer(player, entityItem, true)) {
                        }
                    }
                }
            }
            
            
        }
    }
    
    /**
     * Fired each player tick
     * @param event
     */
    @SubscribeEvent(priority = EventPriority.HIGH)
    public void onPlayerTick(final TickEvent.PlayerTickEvent event) {
        // The start-phase branch only runs for EntityPlayerMP players, so it picks the items in
        // range on the server side.
        if (event.phase == TickEvent.Phase.START && event.player instanceof EntityPlayerMP) {
            final EntityPlayerMP player = (EntityPlayerMP) event.player;
            // Stops if the player's magnet flag is false, the player is dead, or the magnet button
            // is disabled.
            if (!PlayerData.getBoolean(player, "magnet", UnleashedConfig.enableMagnetButton && UnleashedConfig.autoMagnetDefault) || player.field_70128_L || !UnleashedConfig.enableMagnetButton) {
                return;
            }

            // Searches the player's box grown by 16 horizontally and 8 vertically, matching the
            // range that pullEntityItemToPlayer accepts.
            final List<EntityItem> entityItems = player.field_70170_p.<EntityItem>func_72872_a(EntityItem.class, player.func_174813_aQ().func_72314_b(16.0, 8.0, 16.0));

            for (EntityItem entityItem : entityItems) {
            	
                // Skips items the inventory could not take, as judged by a simulated insert.
                if (entityItem.func_174874_s() || !canItemFitInInventory(player, entityItem.func_92059_d())) {
                    continue;
                }
                if (this.magneticItems.add(entityItem)) {
                    // Message type 1 carries the item's entity id and goes only to this player.
                    UnleashedControl.network.sendTo(new CUCClientMessages(1, entityItem.func_145782_y()), player);
                }

                // Passes false, so the pull writes motion fields directly.
                if (!pullEntityItemToPlayer(player, entityItem, false)) {
                }
            }
        }
        if(event.phase == TickEvent.Phase.END) {
        	EntityPlayer player = event.player; 
        	World world = player.func_130014_f_();
        	// After scheduleClientTimeUpdate sets 2, the next two end-phase player ticks each pass
        	// the world's time value back in, then the counter rests at 0.
        	if (timeUpdateTick > 0) {
        		world.func_82738_a(world.func_72820_D());
        		timeUpdateTick--;
        	}
        	//Client-side only
        	if(world.field_72995_K) {
        		// Needs TF2 option and mod, both RED and BLU teams present, no earlier pick, and a
        		// null func_96124_cp. The flag is set before opening so the GUI shows only once.
        		if(UnleashedConfig.forceTF2Team && Utils.isTF2ModLoaded(player) && player.field_70170_p.func_96441_U().func_96508_e("RED") != null && player.field_70170_p.func_96441_U().func_96508_e("BLU") != null && !PlayerData.getBoolean(player, "alreadyPickedTeam", false) && player.func_96124_cp() == null) {
                	PlayerData.setBoolean(player, "alreadyPickedTeam", true);
                	LogHelper.info("Player has no team, showing GUI to pick up");
                    player.openGui(UnleashedControl.instance, CUCGUIHandler.TF2_TEAM_GUI, player.field_70170_p, 0, 0, 0);
                }
        		if(scheduleOpenGUI) {
        			// The intro opens the same GUI id as the team picker.
        			player.openGui(UnleashedControl.instance, CUCGUIHandler.TF2_TEAM_GUI, player.field_70170_p, 0, 0, 0);
        			scheduleOpenGUI = false;
        		}
        	}
        }
    }
    
    /**
     * Fired when the player connect in his world
     * @param event
     */
    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public static void onPlayerLogin(final PlayerEvent.PlayerLoggedInEvent event) {
    
    	// Polls up to 50 times, 100 ms apart, about 5 seconds, and gives up silently if the player
    	// never appears.
    	int attempts = 0;
    	while(event.player == null) {
    		attempts++;
    		if(attempts >= 50) return;
    		LogHelper.info("Waiting player initialization...");
    		try {
    			Thread.sleep(100);
    		} catch(InterruptedException e) {
    			LogHelper.error("Player initialization error");
    		}
    	}
    	
        // Removes potionantibuilder and adds potionuntouchable for 200 ticks, about 10 seconds at
        // 20 ticks per second, on every login.
        event.player.func_184589_d(PotionRegistry.potionantibuilder);
        event.player.func_70690_d(new PotionEffect(PotionRegistry.potionuntouchable, 200));
        
        //Open the intro GUI on the first load
        if (PlayerData.getBoolean(event.player, "isFirstLoad", true) && !UnleashedConfig.forceTF2Team && UnleashedConfig.useGuiAsIntro) {
        	// Only sets the flag; the GUI opens later from onPlayerTick, once the client world is
        	// running.
        	scheduleOpenGUI = true;
        }
    }
    
    @SubscribeEvent
    public void onDrawForeground(GuiContainerEvent.DrawForeground event) {
    	// The event's container is tested with instanceof, so a null container is skipped.
    	if(event.getGuiContainer() instanceof GuiContainer) {
    		GuiContainer gui = event.getGuiContainer();
    		GlStateManager.func_179094_E();
    		// Offsets the foreground drawing by the container's left and top, so the buttons are
    		// drawn at their screen positions; the calls around it bracket the translation.
    		GlStateManager.func_179109_b(-gui.getGuiLeft(), -gui.getGuiTop(), 0.0F);
    		if (UnleashedConfig.enableMagnetButton)
    				magnetButton.func_191745_a(mc, event.getMouseX(), event.getMouseY(), mc.func_184121_ak());
    		if (UnleashedConfig.enableTrashButton)
    				trashButton.func_191745_a(mc, event.getMouseX(), event.getMouseY(), mc.func_184121_ak());
    		GlStateManager.func_179121_F();
    	}
    }

    /**
     * Fired when the container inventory of a player is close (do not say the client GUI close)
     * @param event
     */
    @SubscribeEvent
    public void onPlayerContainerEventClose(PlayerContainerEvent.Close event) {
    	// Closing a container also disarms delete mode, the same reset the client tick does when
    	// no screen is open.
    	trashButton.disabled = false;
    	deleteMode = false;
    }
    
    /**
     * Fired when one button of the mouse has been interacted with and a screen is opened
     * @param event
     */
    @SubscribeEvent
    public void onGuiMouseEvent(GuiScreenEvent.MouseInputEvent.Pre event) {
    	GuiScreen guiScreen = event.getGui();
        //Check if magnet button is pressed
    	if(magnetButton.field_146125_m && Mouse.getEventButton() == 0 && Mouse.getEventButtonState()) {
    		// Scales the raw LWJGL mouse position into GUI coordinates. Y is flipped because the
    		// mouse origin is bottom-left: with raw Y 0 and a GUI height of 240, y becomes 239.
    		final int x = Mouse.getEventX() * guiScreen.field_146294_l / guiScreen.field_146297_k.field_71443_c;
    		final int y = guiScreen.field_146295_m - Mouse.getEventY() * guiScreen.field_146295_m / guiScreen.field_146297_k.field_71440_d - 1;
    		// Cancelling keeps the click from also reaching the container below the button.
    		if (magnetButton.func_146116_c(mc, x, y))
    			event.setCanceled(true);
    	}
    	//Check if trash button is pressed
    	if(trashButton.field_146125_m && Mouse.getEventButton() == 0 && Mouse.getEventButtonState()) {
    		final int x = Mouse.getEventX() * guiScreen.field_146294_l / guiScreen.field_146297_k.field_71443_c;
    		final int y = guiScreen.field_146295_m - Mouse.getEventY() * guiScreen.field_146295_m / guiScreen.field_146297_k.field_71440_d - 1;
    		if (trashButton.func_146116_c(mc, x, y))
    			event.setCanceled(true);
    	}
    	//Check if the user is in delete mode
    	if(trashButton.field_146125_m && guiScreen instanceof GuiContainer && Mouse.getEventButton() == 0 && Mouse.getEventButtonState()) {
    		GuiContainer gui = (GuiContainer)guiScreen; 
    		Slot slot = gui.getSlotUnderMouse();
    		if(slot != null && deleteMode) {
    			//Check if the shift key is down
    			if(Utils.isKeyDown(ClientProxy.keyBindSneak)) {
    				//Then delete all stacks that are the same as the stack that has been clicked 
    				ItemStack stack = slot.func_75211_c();
    				slot.func_75215_d(ItemStack.field_190927_a);
    				for(Slot s : gui.field_147002_h.field_75151_b) {
    					// Matches by item only, so every slot holding the same item is cleared
    					// whatever its count or tag. Message type 3 then sends the clicked slot
    					// number to the server.
    					if(s.func_75211_c().func_77973_b() == stack.func_77973_b()) s.func_75215_d(ItemStack.field_190927_a);
    				}
        			UnleashedControl.network.sendToServer(new CUCServerMessagesPlayer(3, mc.field_71439_g.func_145782_y(), slot.field_75222_d));
    			} else {
    				//Else delete the stack
    				slot.func_75215_d(ItemStack.field_190927_a);
    				// Only the clicked slot is emptied; message type 2 sends its slot number to
    				// the server.
    				UnleashedControl.network.sendToServer(new CUCServerMessagesPlayer(2, mc.field_71439_g.func_145782_y(), slot.field_75222_d));
    			}
    		}
    	}
    	//Handle Right Click
    	if(guiScreen instanceof GuiContainer && Mouse.getEventButton() == 1 && Mouse.getEventButtonState()) {
    		GuiContainer gui = (GuiContainer)guiScreen;
    		Slot slot = gui.getSlotUnderMouse();
    		if(slot != null) {
    			ItemStack stack = slot.func_75211_c();
    			// Right-clicking an ItemToggleable flips it locally, sends message type 5 with the
    			// slot number, and cancels the click.
    			if(stack.func_77973_b() instanceof ItemToggleable) {
    				ItemToggleable.toggle(stack);
					UnleashedControl.network.sendToServer(new CUCServerMessagesPlayer(5, mc.field_71439_g.func_145782_y(), slot.field_75222_d));
    				event.setCanceled(true);
    			} 
    			// Matches the two items registered under the names given, when
    			// rightClickProjectEItems is set. The flag read through getOrCreateCompound is
    			// flipped, message type 6 sent, and the click cancelled.
    			if(UnleashedConfig.rightClickProjectEItems && (ItemHelper.areStacksEqual(Item.func_111206_d("projecte:item.pe_black_hole"), stack)
    					|| ItemHelper.areStacksEqual(Item.func_111206_d("projecte:item.pe_gem_density"), stack))) {
    				 if(!ItemHelper.getOrCreateCompound(stack).func_74767_n(TAG_ACTIVE)) {
    					 stack.func_77978_p().func_74757_a(TAG_ACTIVE, true);
    				} else stack.func_77978_p().func_74757_a(TAG_ACTIVE, false);
					UnleashedControl.network.sendToServer(new CUCServerMessagesPlayer(6, mc.field_71439_g.func_145782_y(), slot.field_75222_d));
					event.setCanceled(true);
    			}
    		}
    	}
    }
    

	/**
	 * Looks up the id in the given world; an unknown id or a non-item entity adds nothing.
	 */
	public void addEntityItemToTrack(final int entityID, final World world) {
		final Entity e = world.func_73045_a(entityID);
		if (e instanceof EntityItem)
			this.trackedEntityItemsMagnet.add((EntityItem) e);
	}
   
	/**
	 * Empties only the client tracking list; magneticItems is untouched.
	 */
	public void reset() {
        this.trackedEntityItemsMagnet.clear();
    }

    @SubscribeEvent
    public void onGuiOpen(GuiOpenEvent event) {
        // Starts a pause only when logged in and func_73868_f is true for the opened screen;
        // closing screens fire with a null screen and are ignored.
        if (MainEventHandler.loggedIn && event.getGui() != null && event.getGui().func_73868_f())
            pauseStartTime = Utils.now();
    }
    
    @SubscribeEvent
    public void onItemToolTip(ItemTooltipEvent event) {
    	if(event.getItemStack() == null || event.getEntityPlayer() == null) return;
    	//Do nothing if the player is on the server side
    	if(!event.getEntityPlayer().field_70170_p.field_72995_K) return;
    	if(ItemHelper.doesStackHasToBeCraftedInCertainDimension(event.getItemStack(), UnleashedConfig.dimensionOnly)) 
    		event.getToolTip().add(TextFormatting.DARK_GREEN+UnleashedConfig.dimensionOnlyTooltip.replace("%DIM", ItemHelper.goodDimensionName(event.getItemStack(), UnleashedConfig.dimensionOnly, event.getEntityPlayer().field_71093_bK)));
    	if(ItemHelper.doesStackNeedsXPToBeCrafted(event.getItemStack(), UnleashedConfig.craftableWithXP)) {
    		String colXP = "§c";
    		int XP = ItemHelper.howMuchXPStackNeedsToBeCrafted(event.getItemStack(), UnleashedConfig.craftableWithXP); 
			// The XP number shows in red, or aqua when the player's field_71068_ca reaches it; §2
			// switches back to dark green after the number.
			if(event.getEntityPlayer().field_71068_ca >= XP)
				colXP = "§b";
			event.getToolTip().add(TextFormatting.DARK_GREEN+UnleashedConfig.craftableWithXPTooltip.replace("%XP", colXP+String.valueOf(XP)+"§2"));
		}
    	if(ItemHelper.doesStackNeedsHPToBeCrafted(event.getItemStack(), UnleashedConfig.craftableWithHP)) {
    		int HP = ItemHelper.howMuchHPStackNeedsToBeCrafted(event.getItemStack(), UnleashedConfig.craftableWithHP);
			// %X gets HP/2 in integer division before rounding, so 7 HP shows as 3.
			event.getToolTip().add(TextFormatting.DARK_GREEN+UnleashedConfig.craftableWithHPTooltip.replace("%HP", "§4"+String.valueOf(HP)+"§2").replace("%X", "§4" + String.valueOf(Math.round(HP/2)) + "§2"));
		}
    	// Each list match adds its own line, so one stack can gain several tooltip lines.
    	if(ItemHelper.isStackInTinkerList(event.getItemStack())) {
    		event.getToolTip().add(TextFormatting.DARK_RED+UnleashedConfig.tinkersBLTooltip);
    	}
    	if(ItemHelper.isStackInList(event.getItemStack(), UnleashedConfig.preventDrop)) 
    		event.getToolTip().add(TextFormatting.DARK_RED+UnleashedConfig.preventDropTooltip);
    	if(ItemHelper.isStackInList(event.getItemStack(), UnleashedConfig.preventUse)) 
    		event.getToolTip().add(TextFormatting.DARK_RED+UnleashedConfig.preventUseTooltip);
    	if(ItemHelper.isStackInList(event.getItemStack(), UnleashedConfig.vanillaOnly))
    		event.getToolTip().add(TextFormatting.DARK_GREEN+UnleashedConfig.vanillaOnlyTooltip);
    	if(ItemHelper.isStackInList(event.getItemStack(), UnleashedConfig.unplaceableBlocks))
    		event.getToolTip().add(TextFormatting.DARK_GREEN+UnleashedConfig.unplaceableBlocksTooltip);
    }
    
    @SubscribeEvent
    public static void onSoundPlay(PlaySoundEvent event) {
    	// Only PositionedSound instances whose name SoundVolumeManager manages are changed; others
    	// play unchanged.
    	if(event.getSound() != null && SoundVolumeManager.isManaged(event.getName()) && event.getSound() instanceof PositionedSound) {
    		PositionedSound sound = (PositionedSound)event.getSound();
    		if(sound == null) return;
    		// Writes the volume field through reflection with the manager's value for this name,
    		// passing 0.5 as its fallback, then returns the same object as the result sound.
    		CedReflectionHelper.setPrivateFinalValue(PositionedSound.class, sound, SoundVolumeManager.getVolume(event.getName(), 0.5F), "volume", "field_147662_b");
    		event.setResultSound(sound);
    	}
    }
    
    public void sendMessage(String message) {
    	// Adds a local chat line; does nothing before a player exists.
    	if(mc.field_71439_g != null) mc.field_71439_g.func_145747_a(new TextComponentString(message));
    }
    
    public void sendChatMessage(String message) {
    	// Passes the text to func_71165_d rather than adding a local line; does nothing before a
    	// player exists.
    	if(mc.field_71439_g != null) mc.field_71439_g.func_71165_d(message);
    }
    
    /**
     * Returns null when either the client or its player is missing.
     */
    public EntityPlayer getPlayer() {
    	if(mc != null && mc.field_71439_g != null) {
    		return mc.field_71439_g;
    	}
    	return null;
    }
    
    /**
     * @return <b>true</b> if the full moon day is found, <b>false</b> if not or if the world is not loaded
     */
    public boolean isFullMoonDay() {
		if(mc.field_71441_e != null) {
			long currentTime = TimeHelper.getConfigTime(mc.field_71441_e);
			// Matches when the configured time's day number is in the table, for example day 16
			// but not day 17.
			if(fullMoonDays.contains(Utils.getDayLong(currentTime))) {
				return true;
			}
		}
		return false;
	}
	
	/**
	 * @return <b>true</b> if the full moon day and the full moon night is found, <b>false</b> if not or if the world is not loaded
	 */
	public boolean isFullMoonNight() {
		if(mc.field_71441_e != null) {
			long currentTime = TimeHelper.getConfigTime(mc.field_71441_e);
			// Also needs hour 18 or later, so day 16 at hour 20 matches and day 16 at hour 10 does
			// not.
			if(fullMoonDays.contains(Utils.getDayLong(currentTime)) && Utils.getHourLong(currentTime) >= 18L) {
				return true;
			}
		}
		return false;
	}
	
	/**
	 * @return <b>true</b> if the full moon eve is found, <b>false</b> if not or if the world is not loaded. The eve is not the beginning of the night ! (you can still have *eve* at 2a.m)
	 */
	public boolean isFullMoonDayEve() {
		if(mc.field_71441_e != null) {
			long currentTime = TimeHelper.getConfigTime(mc.field_71441_e);
			// Looks one day of ticks, 24000, ahead, so it is true all through day 15 because day
			// 16 is in the table.
			if(fullMoonDays.contains(Utils.getDayLong(currentTime + 24000L))) {
				return true;
			}
		}
		return false;
	}

    public static boolean canItemFitInInventory(final EntityPlayer player, final ItemStack stack) {
        // Simulates a stacked insert into the capability from the UP side. Any result that is not
        // the very stack object passed in counts as room.
        return ItemHandlerHelper.insertItemStacked(player.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, EnumFacing.UP), stack, true) != stack;
    }
    
    public boolean loadWorld(World world) {
        // A different world object clears tracked items and returns true; the same world returns
        // false and keeps them.
        if (world != this.lastWorld) {
            this.reset();
            this.lastWorld = world;
            return true;
        }
        return false;
    }
    /**
     * Returns false beyond 16 blocks horizontally or 8 vertically, measured to eye height;
     * otherwise it always changes the item's velocity and returns true.
     */
    private static boolean pullEntityItemToPlayer(final EntityPlayer player, final EntityItem entityItem, final boolean playerTickSide) {
        double deltaX = player.field_70165_t - entityItem.field_70165_t;
        double deltaY = player.field_70163_u + player.func_70047_e() - entityItem.field_70163_u;
        double deltaZ = player.field_70161_v - entityItem.field_70161_v;
        if (Math.sqrt(deltaX * deltaX + deltaZ * deltaZ) > 16.0 || Math.abs(deltaY) > 8.0) {
            return false;
        }

        // Beyond 1 block the horizontal direction is shrunk toward unit length; within 1 block
        // func_70100_b_ is called with the player.
        if (Math.sqrt(deltaX * deltaX + deltaZ * deltaZ) > 1.0) {
        	deltaX /= Math.sqrt(deltaX * deltaX + deltaZ * deltaZ);
            deltaZ /= Math.sqrt(deltaX * deltaX + deltaZ * deltaZ);
        } else entityItem.func_70100_b_(player);

        // Vertical direction is capped to ±1, so 3 blocks below the eye gives 1.
        deltaY = (Math.abs(deltaY) > 1.0) ? (deltaY / Math.abs(deltaY)) : deltaY;

        // Each tick adds 0.05 of the horizontal direction and 0.07 of the vertical to the item's
        // current motion, so pulls build up over ticks.
        double velocityX = entityItem.field_70159_w + 0.05 * deltaX;
        double velocityY = entityItem.field_70181_x + 0.07 * deltaY;
        double velocityZ = entityItem.field_70179_y + 0.05 * deltaZ;

        // Speeds are capped at 0.5: horizontal speed 1.0 is divided by 2, and a vertical 0.8
        // becomes 0.8/1.6 = 0.5.
        velocityX = (Math.sqrt(velocityX * velocityX + velocityZ * velocityZ) / 0.5 > 1.0) ? (velocityX / (Math.sqrt(velocityX * velocityX + velocityZ * velocityZ) / 0.5)) : velocityX;
        velocityY = ((Math.abs(velocityY) / 0.5 > 1.0) ? (velocityY / (Math.abs(velocityY) / 0.5)) : velocityY);
        velocityZ = ((Math.sqrt(velocityX * velocityX + velocityZ * velocityZ) / 0.5 > 1.0) ? (velocityZ / (Math.sqrt(velocityX * velocityX + velocityZ * velocityZ) / 0.5)) : velocityZ);
        if (playerTickSide) {
            // On the true side, an item both slower than 0.2 and nearer than 0.2 horizontally gets
            // func_70106_y before its velocity is set.
            if (Math.sqrt(velocityX * velocityX + velocityZ * velocityZ) < 0.2 && Math.sqrt(deltaX * deltaX + deltaZ * deltaZ) < 0.2) {
                entityItem.func_70106_y();
            }
            entityItem.func_70016_h(velocityX, velocityY, velocityZ);
        } else {
            entityItem.field_70159_w = velocityX;
            entityItem.field_70181_x = velocityY;
            entityItem.field_70179_y = velocityZ;
        }
        return true;
    }
    
    /**
     *  Schedule a (very) late update of the client world time.
     */
    public void scheduleClientTimeUpdate() {
		// Two end-phase player ticks of refresh; calling again before they finish just restarts
		// the count at 2.
		timeUpdateTick = 2;
	}

}
