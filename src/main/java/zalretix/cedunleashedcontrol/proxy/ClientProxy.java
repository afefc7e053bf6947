/*
 * Client-side setup layered on the common proxy's lifecycle steps. During preInit it registers
 * itself and two overlay GUIs on the Forge event bus; that instance registration is what lets
 * onModelRegistry bind item models, block models and entity renderers. init registers the client
 * event handler instance and hands it any world that is already loaded. postInit adds an inventory
 * tab after the common post-init, and getPlayer returns the local client player.
 */
package zalretix.cedunleashedcontrol.proxy;

import zalretix.cedunleashedcontrol.config.UnleashedConfig;
import zalretix.cedunleashedcontrol.core.entity.EntityCustomVillager;
import zalretix.cedunleashedcontrol.core.entity.render.RenderCustomVillager;
import zalretix.cedunleashedcontrol.core.entity.render.RenderProjectileFactory;
import zalretix.cedunleashedcontrol.core.events.ClientEventHandler;
import zalretix.cedunleashedcontrol.core.gui.GUIIventoryText;
import zalretix.cedunleashedcontrol.core.gui.GuiInventoryHandler;
import zalretix.cedunleashedcontrol.core.gui.GuiOverlay;
import zalretix.cedunleashedcontrol.core.gui.GuiPotionEffects;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;

@Mod.EventBusSubscriber(Side.CLIENT)
public class ClientProxy extends CommonProxy {

    /**
     * The game's own sneak key binding, read from the client settings once when the class loads.
     */
    public static final KeyBinding keyBindSneak = Minecraft.func_71410_x().field_71474_y.field_74311_E;

    /**
     * Both overlays are created with the proxy but receive events only once preInit registers
     * them.
     */
    GuiOverlay guiOverlay = new GuiOverlay(Minecraft.func_71410_x());
    GuiPotionEffects guiPotionEffects = new GuiPotionEffects(Minecraft.func_71410_x());

    public ClientProxy() {
        // ClientEventHandler's static handlers, registered before MainEventHandler's: its login
        // handler must run before MainEventHandler's clears isFirstLoad.
        MinecraftForge.EVENT_BUS.register(ClientEventHandler.class);
    }

    @Override
    public void preInit(FMLPreInitializationEvent event) {
        super.preInit(event);
        // The class annotation subscribes static handlers only, so this registration is what makes
        // the instance method onModelRegistry get called.
        MinecraftForge.EVENT_BUS.register(this);
        MinecraftForge.EVENT_BUS.register(guiOverlay);
        MinecraftForge.EVENT_BUS.register(guiPotionEffects);
    }


    @SubscribeEvent
    public void onModelRegistry(ModelRegistryEvent event) {

        ModelLoader.setCustomModelResourceLocation(itemTWFSpawnerSeeker, 0, new ModelResourceLocation(itemTWFSpawnerSeeker.getRegistryName(), "inventory"));
        ModelLoader.setCustomModelResourceLocation(itemAustraliumNeedle, 0, new ModelResourceLocation(itemAustraliumNeedle.getRegistryName(), "inventory"));
        ModelLoader.setCustomModelResourceLocation(itemLibertyApple, 0, new ModelResourceLocation(itemLibertyApple.getRegistryName(), "inventory"));


        if(UnleashedConfig.enableCompressor) {
            // Compressor metadata 0 shows the "_off" model and metadata 1 the plain one; both are
            // bound only when the compressor is enabled in config.
            ModelLoader.setCustomModelResourceLocation(itemCompressor, 0, new ModelResourceLocation(itemCompressor.getRegistryName() + "_off", "inventory"));
            ModelLoader.setCustomModelResourceLocation(itemCompressor, 1, new ModelResourceLocation(itemCompressor.getRegistryName(), "inventory"));
        }

        if(UnleashedConfig.enableMerasmus){
            merasmusSpawner.registerModel();
            itemBlockMerasmusSpawner.registerModel();
        }

        if(UnleashedConfig.enableMonoculus){
            monoculusSpawner.registerModel();
            itemBlockMonoculusSpawner.registerModel();
        }

        // Custom Models
        bossPedestal.registerModel();
        blockBossArena.registerModel();

        // Each additional-item metadata from 0 up to the configured count gets its own model; a
        // count of 3 binds itemplaceholder_0, itemplaceholder_1 and itemplaceholder_2.
        for(int i = 0; i< UnleashedConfig.getAdditionalItemsCount(); i++){
            ModelLoader.setCustomModelResourceLocation(itemAdditional, i,
                    new ModelResourceLocation("cedunleashedcontrol:itemplaceholder_" + i, "inventory"));
        }

        //Entities
        RenderingRegistry.registerEntityRenderingHandler(EntityCustomVillager.class, RenderCustomVillager::new);

        //Projectiles
        for(Class projectileClass : projectileClasses){
            // Each projectile class gets its own render factory built for that class.
            RenderingRegistry.registerEntityRenderingHandler(projectileClass, new RenderProjectileFactory(projectileClass));
        }
    }

    @Override
    public void init(FMLInitializationEvent event) {
        MinecraftForge.EVENT_BUS.register(ClientEventHandler.INSTANCE);
        // A client world that already exists when init runs is handed to loadWorld here.
        if(Minecraft.func_71410_x().field_71441_e!= null)
            ClientEventHandler.INSTANCE.loadWorld(Minecraft.func_71410_x().field_71441_e);
        // Common init runs only after the client handler is registered.
        super.init(event);
    }

    @Override
    public void postInit(FMLPostInitializationEvent event) throws Exception {
        super.postInit(event);

        // The tab is registered only after the common post-init has finished.
        GuiInventoryHandler.registerTab(new GUIIventoryText(0, Minecraft.func_71410_x()));
    }

    /**
     * Ignores the world argument and always returns the client's own player, which is null while
     * no player exists.
     */
    public static EntityPlayer getPlayer(World world) {
        return Minecraft.func_71410_x().field_71439_g;
    }

}
