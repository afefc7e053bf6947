// Stand-in for net.minecraftforge.fml.client.config.GuiConfig: a mod's config screen over its config elements; "Done" after changes posts OnConfigChangedEvent, then goes back to the parent screen.
package net.minecraftforge.fml.client.config;

import java.io.IOException;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.resources.I18n;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.client.event.ConfigChangedEvent;

/**
 * Shows just a title and a Done button, while Forge's real config screen also lists the elements
 * for editing, with undo and reset-to-default buttons.
 */
public class GuiConfig extends GuiScreen
{
	/** Id of the "Done" button. */
	public static final int DONE = 2000;

	public final GuiScreen parentScreen;
	public final List<IConfigElement> configElements;
	public final String modID;
	public final String configID;
	public final boolean allRequireMcRestart;
	public final String title;
	/** The property values by "category/name" when the screen was made, to tell whether anything changed. */
	private final Map<String, String> initialValues = new LinkedHashMap<>();

	public GuiConfig(GuiScreen parentScreen, List<IConfigElement> configElements, String modID, boolean allRequireWorldRestart, boolean allRequireMcRestart, String title)
	{
		this(parentScreen, configElements, modID, null, allRequireWorldRestart, allRequireMcRestart, title);
	}

	/**
	 * allRequireWorldRestart is dropped here, unlike Forge's GuiConfig, which keeps it.
	 */
	public GuiConfig(GuiScreen parentScreen, List<IConfigElement> configElements, String modID, String configID, boolean allRequireWorldRestart, boolean allRequireMcRestart, String title)
	{
		this.parentScreen = parentScreen;
		this.configElements = configElements;
		this.modID = modID;
		this.configID = configID;
		this.allRequireMcRestart = allRequireMcRestart;
		this.title = title;
		readValues("", configElements, initialValues);
	}

	private static void readValues(String path, List<IConfigElement> elements, Map<String, String> into)
	{
		for (IConfigElement element : elements)
		{
			if (element.isProperty())
			{
				into.put(path + element.getName(), element.isList() ? Arrays.toString(element.getList()) : String.valueOf(element.get()));
			}
			else
			{
				readValues(path + element.getName() + "/", element.getChildElements(), into);
			}
		}
	}

	@Override
	public void func_73866_w_()
	{
		field_146292_n.add(new GuiButton(DONE, field_146294_l / 2 - 100, field_146295_m - 29, I18n.func_135052_a("gui.done")));
	}

	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks)
	{
		func_146276_q_();
		func_73732_a(field_146289_q, title, field_146294_l / 2, 8, 0xFFFFFF);
		super.func_73863_a(mouseX, mouseY, partialTicks);
	}

	@Override
	protected void func_146284_a(GuiButton button) throws IOException
	{
		if (button.field_146127_k == DONE)
		{
			Map<String, String> now = new LinkedHashMap<>();
			readValues("", configElements, now);
			if (!now.equals(initialValues))
			{
				MinecraftForge.EVENT_BUS.post(new ConfigChangedEvent.OnConfigChangedEvent(modID, configID, field_146297_k.field_71441_e != null, allRequireMcRestart));
			}
			field_146297_k.func_147108_a(parentScreen);
		}
	}
}
