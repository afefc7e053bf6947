/*
 * Builds class bytes with ASM that take the shape of two methods the coremod patches. It runs them
 * through the coremod's transformer, defines each result in a fresh class loader and calls it by
 * reflection, so the patch shows in what the method returns or stores. The transformer comes from
 * the class the loading plugin names, once injectData has run. Settings changed with
 * Game.setConfig decide whether each patch takes effect. A third test transforms the real
 * Minecraft class and checks the two resource packs that refreshResources then holds.
 */
package zalretix.cedunleashedcontrol.asm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.objectweb.asm.Opcodes.*;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;
import java.util.function.Consumer;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.IOUtils;
import org.junit.BeforeClass;
import org.junit.Test;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.Label;
import org.objectweb.asm.MethodVisitor;

import host.Launcher;
import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.IResourcePack;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.launchwrapper.IClassTransformer;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.IFMLLoadingPlugin;
import zalretix.cedunleashedcontrol.Game;

/** A6 and A7: the coremod's transformer on class bytes shaped like the game's, and the resource pack it adds. */
public class CoremodTest
{
	static final String PLAYER = "net.minecraft.entity.player.EntityPlayer";
	static final String PHILO = "moze_intel.projecte.gameObjs.items.PhilosophersStone";
	/**
	 * Both fields are set once in boot and shared by all tests.
	 */
	static Launcher game;
	static IClassTransformer transformer;

	@BeforeClass
	public static void boot() throws Exception
	{
		game = Game.boot("client");
		// The FMLCorePlugin entry of the jar manifest.
		IFMLLoadingPlugin plugin = (IFMLLoadingPlugin) Class.forName("zalretix.cedunleashedcontrol.asm.CedUnleashedControlPlugin").newInstance();
		// Only this one entry is injected, with the value false.
		plugin.injectData(Collections.singletonMap("runtimeDeobfuscationEnabled", false));
		// The first transformer class the plugin lists is the one tested, created through its
		// no-argument constructor.
		transformer = (IClassTransformer) Class.forName(plugin.getASMTransformerClass()[0]).newInstance();
	}

	/** A public class with a no-argument constructor, a float field "strength" and one method, whose code "code" writes. */
	static byte[] newClass(String name, String method, String desc, Consumer<MethodVisitor> code)
	{
		// COMPUTE_MAXS makes ASM work out stack and local sizes, which is why every visitMaxs
		// passes zeros. No method here jumps, so no stack map frames are needed.
		ClassWriter cw = new ClassWriter(ClassWriter.COMPUTE_MAXS);
		// The name is given with dots, while class file internal names use slashes.
		cw.visit(V1_8, ACC_PUBLIC, name.replace('.', '/'), null, "java/lang/Object", null);
		cw.visitField(ACC_PUBLIC, "strength", "F", null, null);
		// The constructor only calls Object's, but newInstance needs it.
		MethodVisitor mv = cw.visitMethod(ACC_PUBLIC, "<init>", "()V", null, null);
		mv.visitVarInsn(ALOAD, 0);
		mv.visitMethodInsn(INVOKESPECIAL, "java/lang/Object", "<init>", "()V", false);
		mv.visitInsn(RETURN);
		mv.visitMaxs(0, 0);
		mv = cw.visitMethod(ACC_PUBLIC, method, desc, null, null);
		code.accept(mv);
		mv.visitMaxs(0, 0);
		return cw.toByteArray();
	}

	/** EntityPlayer's attack: f4 = 0; f2 = 0; f2 = f2 * 0.5F ("marked": an LDC after FLOAD 2, else FCONST_1); strength = f4. */
	static byte[] entityPlayer(boolean marked)
	{
		// Left as written, the method always stores 0 in strength, since f4 is never changed after
		// FCONST_0. When a6 reads 1.0 with classic combat on, that value comes from the patch.
		// With marked set to false, FCONST_1 replaces the LDC, so the pattern is absent.
		return newClass(PLAYER, "attackTargetEntityWithCurrentItem", "(Lnet/minecraft/entity/Entity;)V", mv -> {
			mv.visitInsn(FCONST_0); mv.visitVarInsn(FSTORE, 4);
			mv.visitInsn(FCONST_0); mv.visitVarInsn(FSTORE, 2);
			mv.visitVarInsn(FLOAD, 2);
			if (marked)
				mv.visitLdcInsn(0.5F);
			else
				mv.visitInsn(FCONST_1);
			mv.visitInsn(FMUL); mv.visitVarInsn(FSTORE, 2);
			// ALOAD 0 is this; the field is written on the class's own internal name.
			mv.visitVarInsn(ALOAD, 0); mv.visitVarInsn(FLOAD, 4); mv.visitFieldInsn(PUTFIELD, PLAYER.replace('.', '/'), "strength", "F");
			mv.visitInsn(RETURN);
		});
	}

	/** ProjectE's shootProjectile: 49 nodes from its first label (player.getEntityWorld() ... true), then return. */
	static byte[] philosophersStone()
	{
		return newClass(PHILO, "shootProjectile", "(Lnet/minecraft/entity/player/EntityPlayer;Lnet/minecraft/item/ItemStack;Lnet/minecraft/util/EnumHand;)Z", mv -> {
			Label start = new Label();
			mv.visitLabel(start); mv.visitLineNumber(1, start);
			// Slot 1 is the player argument. Because shoot passes null, this call throws a
			// NullPointerException whenever the original body runs.
			mv.visitVarInsn(ALOAD, 1); mv.visitMethodInsn(INVOKEVIRTUAL, "net/minecraft/entity/player/EntityPlayer", "func_130014_f_", "()Lnet/minecraft/world/World;", false); mv.visitInsn(POP);
			// The node count is the label, line number, ALOAD, INVOKEVIRTUAL and POP (5), plus 43
			// NOPs (48), plus ICONST_1 (49), which matches the 49 nodes before the return.
			for (int i = 0; i < 43; i++)
				mv.visitInsn(NOP);
			mv.visitInsn(ICONST_1); mv.visitInsn(IRETURN);
		});
	}

	/** The class the (transformed) bytes define, beside the test's own classes. */
	static Class<?> define(String name, byte[] bytes)
	{
		// Each call gets a new loader, so the same class name can be defined again in each test.
		// The parent is the test's loader, so Entity and the other referenced classes resolve to
		// the booted game's. defineClass is protected, hence the anonymous subclass.
		return new ClassLoader(CoremodTest.class.getClassLoader())
		{
			Class<?> define()
			{
				return defineClass(name, bytes, 0, bytes.length);
			}
		}.define();
	}

	static float attack(byte[] bytes) throws Exception
	{
		Object player = define(PLAYER, transformer.transform(PLAYER, PLAYER, bytes)).newInstance();
		// The target entity is null, and the method shape built here never reads it.
		player.getClass().getMethod("attackTargetEntityWithCurrentItem", Entity.class).invoke(player, (Object) null);
		return player.getClass().getField("strength").getFloat(player);
	}

	static Object shoot() throws Exception
	{
		Object stone = define(PHILO, transformer.transform(PHILO, PHILO, philosophersStone())).newInstance();
		// All three arguments are null. a6 expects false when shooting is disabled, and an
		// exception from the null player when it is not.
		return stone.getClass().getMethod("shootProjectile", EntityPlayer.class, ItemStack.class, EnumHand.class).invoke(stone, null, null, null);
	}

	@Test
	public void a6AttackAndPhiloStoneArePatchedByTheSettings() throws Exception
	{
		// With the default settings, classic combat and disabled shooting, the patched methods
		// give 1.0 and false.
		assertEquals(1.0F, attack(entityPlayer(true)), 0.0F);
		assertEquals(false, shoot());

		Game.setConfig(game, "B:\"Enable Classic Combat\"", "false");
		Game.setConfig(game, "B:\"Disable Philo Stone Shooting\"", "false");
		// The finally block restores both settings even when an assertion fails, so the tests that
		// share this game see the defaults.
		try
		{
			assertEquals(0.0F, attack(entityPlayer(true)), 0.0F);
			// The NullPointerException from the first call on the null player shows that the
			// original body ran, wrapped by reflection in an InvocationTargetException.
			assertTrue(assertThrows(InvocationTargetException.class, CoremodTest::shoot).getCause() instanceof NullPointerException);
		}
		finally
		{
			Game.setConfig(game, "B:\"Enable Classic Combat\"", "true");
			Game.setConfig(game, "B:\"Disable Philo Stone Shooting\"", "true");
		}
	}

	@Test
	public void a6UnnamedClassOrMissingPatternComesBackUnchanged()
	{
		byte[] bytes = entityPlayer(false);
		// assertSame requires the identical array back, both for an unrelated class name and for
		// the target class whose attack lacks the LDC after FLOAD 2.
		assertSame(bytes, transformer.transform("some.Other", "some.Other", bytes));
		assertSame(bytes, transformer.transform(PLAYER, PLAYER, bytes));
	}

	@Test
	@SuppressWarnings("unchecked")
	public void a6a7RefreshResourcesAddsThePackServingTheAssetsFolder() throws Exception
	{
		String name = "net.minecraft.client.Minecraft";
		// These are the real bytes of Minecraft.class, read from beside the loaded class.
		byte[] bytes = transformer.transform(name, name, IOUtils.toByteArray(Minecraft.class.getResourceAsStream("Minecraft.class")));
		Class<?> patched = define(name, bytes);
		Object mc = patched.getConstructor(File.class).newInstance(new File("."));
		// This is written before refreshResources, under the working directory. Only the pack at
		// index 1 is expected to serve it.
		FileUtils.writeStringToFile(new File("oresources/forced/lang/en_us.lang"), "item.x=X", StandardCharsets.UTF_8);
		patched.getMethod("refreshResources").invoke(mc);
		List<IResourcePack> packs = (List<IResourcePack>) patched.getField("activeResourcePacks").get(mc);
		// Exactly two packs are expected. Index 0 serves the assets folder in the config
		// directory, and index 1 serves the "forced" files.
		assertEquals(2, packs.size());
		IResourcePack forced = packs.get(1);
		assertEquals("item.x=X", IOUtils.toString(forced.func_110590_a(new ResourceLocation("forced", "lang/en_us.lang")), StandardCharsets.UTF_8));
		// func_110589_b must be false for a language file that was never written.
		assertFalse(forced.func_110589_b(new ResourceLocation("forced", "lang/fr_fr.lang")));
		IResourcePack pack = packs.get(0);

		// This is written after refreshResources, yet the pack must still find it, so each lookup
		// goes to the folder.
		FileUtils.writeStringToFile(new File(Game.CONFIG_DIR, "assets/mypack/texts/note.txt"), "hello", StandardCharsets.UTF_8);
		ResourceLocation note = new ResourceLocation("mypack", "texts/note.txt");
		assertTrue(pack.func_110589_b(note));
		assertEquals("hello", IOUtils.toString(pack.func_110590_a(note), StandardCharsets.UTF_8));
		ResourceLocation missing = new ResourceLocation("mypack", "texts/none.txt");
		assertFalse(pack.func_110589_b(missing));
		// A missing resource gives null from func_110590_a rather than an exception.
		assertNull(pack.func_110590_a(missing));
		// The returned set must hold "mypack", the folder written above, and the mod's own id.
		assertTrue(pack.func_110587_b().contains("mypack") && pack.func_110587_b().contains("cedunleashedcontrol"));
	}
}
