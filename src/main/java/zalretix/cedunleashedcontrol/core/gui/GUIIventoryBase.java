/*
 * Abstract 18-pixel tab button for inventory screens: on each draw it tests the mouse against its
 * box, renders a tooltip when hovered, then binds one of four textures chosen by disabled and
 * hover state and draws the tab. Clicks inside the same box call onTabClicked. Tooltip text passes
 * through DecodeStringCodes and ParseTooltipArrayFromString, and RenderTooltip sizes its box from
 * the resulting lines.
 */
package zalretix.cedunleashedcontrol.core.gui;

import java.util.ArrayList;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.util.ResourceLocation;

public abstract class GUIIventoryBase extends GUIBaseButton {
	// all render methods common to base controlled Gui windows eg Unleashed Inventory Buttons and Tabs
	
    public Minecraft mc;
	
	/**
	 * Split on as a regular expression, so a replacement containing regex metacharacters needs
	 * quoting; "_p" is not a decoded shorthand, so it survives DecodeStringCodes.
	 */
	public String tooltipNewlineDelimeter = "_p";
	public long tooltipDelay = 900l;
	/**
	 * Wrap width in pixels; a single word wider than this stays unbroken on its own line.
	 */
	public int tooltipMaxWidth = 150;
	protected int tooltipXOffset = 5;
	protected int tooltipYOffset = 8;

	/**
	 * One constant sets both the text step in RenderTooltip and the height in GetTooltipHeight,
	 * keeping the two in step.
	 */
	private static final int LINE_HEIGHT = 11;

	public ResourceLocation texture = null;
	public ResourceLocation texture_hover = null;
	public ResourceLocation texture_disabled = null;
	public ResourceLocation texture_hover_disabled = null;
	public String tooltip = "";
	public String tooltip2 = "";
    public static int startX = 0;
    public static int startY = 0;

	public static  final int size = 18;
	public int xOffset = 0;
	public int yOffset = 0;
	
	public int tabID = 0;
	
	public GUIIventoryBase(int id, int posX, int posY) {
		this(id, posX, posY, null, null, "");
	}
	
	public GUIIventoryBase(int id, int posX, int posY, ResourceLocation texture, ResourceLocation texture_hover, String tooltip) {
		// GUIBaseButton gets the id offset by 550 while tabID keeps the raw id, so id 3 becomes
		// button 553 and xOffset 3 * 19 = 57.
		super(550 + id, posX, posY, size, size, "");
        this.mc = Minecraft.func_71410_x();
		this.tabID = id;
		this.texture = texture;
		this.texture_hover = texture_hover;
		this.tooltip = tooltip;
		this.xOffset = tabID*(size+1);
	}

	public GUIIventoryBase(int id, int posX, int posY, ResourceLocation texture, ResourceLocation texture_hover, ResourceLocation texture_disabled, 
			ResourceLocation texture_hover_disabled, String tooltip, String tooltip2) {
		super(550 + id, posX, posY, size, size, "");
        this.mc = Minecraft.func_71410_x();
		this.tabID = id;
		this.texture = texture;
		this.texture_hover = texture_hover;
		this.tooltip = tooltip;
		this.xOffset = tabID*(size+1);
		this.texture_disabled = texture_disabled;
		this.texture_hover_disabled = texture_hover_disabled;
		this.tooltip2 = tooltip2;		
	}

    @Override
    public void func_191745_a(Minecraft mc, int mouseX, int mouseY, float partialTicks)
    {
		if (this.field_146125_m)
        {
            this.field_73735_i = Float.MAX_VALUE;
            GlStateManager.func_179094_E();
            GlStateManager.func_179109_b(0.0F, 0.0F, 1.0F);
            GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);

            int tabX = 0;
            int tabY = 0;
            // The hit box comes only from xOffset and yOffset, not from the posX and posY given to
            // the superclass: xOffset 57 with yOffset 0 covers x 57 to 74 and y 0 to 17.
            boolean inButton = mouseX >= tabX + xOffset && mouseY >= tabY + yOffset && mouseX < tabX + xOffset + size && mouseY < tabY + yOffset + size;
            
            // The tooltip is drawn before the tab itself; a disabled tab shows tooltip2, an
            // enabled one tooltip, and an empty string shows nothing.
            if (inButton){
            	if (disabled){
            		if (!"".equals(tooltip2))
            			this.RenderTooltip(mc, mouseX, mouseY, tooltip2);
            	}
            	else{
            		if (!"".equals(tooltip))
            			this.RenderTooltip(mc, mouseX, mouseY, tooltip);}
            	}
            if (disabled){
            	mc.field_71446_o.func_110577_a(inButton ? texture_hover_disabled : texture_disabled);
            }
            else{
            	mc.field_71446_o.func_110577_a(inButton ? texture_hover : texture);
            }
            Gui.func_146110_a(tabX + xOffset, tabY + yOffset, 0, 0, size, size, size, size);
            GlStateManager.func_179121_F();
        }
    }

    @Override
	public boolean func_146116_c(Minecraft mc, int mouseX, int mouseY) {
        int tabX = 0;
        int tabY = 0;
        boolean inButton = mouseX >= tabX + xOffset && mouseY >= tabY + yOffset && mouseX < tabX + xOffset + size && mouseY < tabY + yOffset + size;
        
        if (inButton)
        {
			// Called only for points inside the tab, and before the result is returned.
			onTabClicked(mc);
        }
        
        return inButton;
	}
    
    public abstract void onTabClicked(Minecraft mc);
    
    @Override
	public abstract boolean shouldAddToList();

    public void RenderTooltip( Minecraft mc, int x, int y, String tooltip ) 
    {
        GlStateManager.func_179094_E();
        GlStateManager.func_179109_b(0.0F, 0.0F, 500.0F);
        
    	String[] tooltipArray = this.ParseTooltipArrayFromString( mc, tooltip );
    	int tooltipWidth = this.GetTooltipWidth( mc, tooltipArray );
    	int tooltipHeight = this.GetTooltipHeight( mc, tooltipArray );
    	
        // Worked example: mouse (100, 50) gives origin (105, 58); with field_78288_b at 9, two
        // lines give a height of 7 + 11 = 18, so tooltipBottom is 58 + 18 + 6 = 82 and the lines
        // are drawn at y 60 and 71.
        int tooltipX = x + tooltipXOffset;
        int tooltipY = y + tooltipYOffset;
        int tooltipBottom = tooltipY + tooltipHeight + 6;

        // The five background fills cover the box plus a one-pixel rim on each side, from tooltipX
        // - 1 to tooltipX + tooltipWidth + 7 and from tooltipY - 1 to tooltipBottom + 1, leaving
        // the four corner pixels unfilled.
        int backgroundColor = -267386864;
        this.func_73733_a(tooltipX, tooltipY - 1, tooltipX + tooltipWidth + 6, tooltipY, backgroundColor, backgroundColor);
        this.func_73733_a(tooltipX, tooltipBottom, tooltipX + tooltipWidth + 6, tooltipBottom + 1, backgroundColor, backgroundColor);
        this.func_73733_a(tooltipX, tooltipY, tooltipX + tooltipWidth + 6, tooltipBottom, backgroundColor, backgroundColor);
        this.func_73733_a(tooltipX - 1, tooltipY, tooltipX, tooltipBottom, backgroundColor, backgroundColor);
        this.func_73733_a(tooltipX + tooltipWidth + 6, tooltipY, tooltipX + tooltipWidth + 7, tooltipBottom, backgroundColor, backgroundColor);
        int borderColorStart = 1347420415;
        int borderColorEnd = 1344798847;
        this.func_73733_a(tooltipX, tooltipY + 1, tooltipX + 1, tooltipBottom - 1, borderColorStart, borderColorEnd);
        this.func_73733_a(tooltipX + tooltipWidth + 5, tooltipY + 1, tooltipX + tooltipWidth + 7, tooltipBottom - 1, borderColorStart, borderColorEnd);
        this.func_73733_a(tooltipX, tooltipY, tooltipX + tooltipWidth + 7, tooltipY + 1, borderColorStart, borderColorStart);
        this.func_73733_a(tooltipX, tooltipY + tooltipHeight + 5, tooltipX + tooltipWidth + 7, tooltipBottom, borderColorEnd, borderColorEnd);
        int lineCount = 0;
        for ( String s : tooltipArray ) 
        {
            mc.field_71466_p.func_175063_a(s, tooltipX + 2, tooltipY + 2 + lineCount * LINE_HEIGHT, 0xFFFFFF);
        	lineCount++;
        }
        
        GlStateManager.func_179121_F();
    }
    
    /**
     * Each section between markers yields at least one line, so an empty tooltip gives one empty
     * line.
     */
    protected String[] ParseTooltipArrayFromString( Minecraft mc, String s ) 
    {
    	s = this.DecodeStringCodes(s);

        String[] tooltipSections = s.split(tooltipNewlineDelimeter);
        ArrayList<String> tooltipArrayList = new ArrayList<>();
        
        for (String section : tooltipSections){
        
		    String tooltip = "";
		    String[] tooltipWords = section.split(" ");
		    for( String tooltipWord : tooltipWords ) 
		    {
		    	int lineWidthWithNextWord = mc.field_71466_p.func_78256_a(tooltip + tooltipWord);
		    	if ( lineWidthWithNextWord > tooltipMaxWidth ) 
		    	{
		    		// If the first word of a section is already wider than tooltipMaxWidth, the
		    		// line is still empty here, so an empty line is emitted before that word.
		    		tooltipArrayList.add(tooltip.trim());
		    		tooltip = tooltipWord + " ";
		    	} 
		    	else 
		    	{
		    		tooltip = tooltip + tooltipWord + " ";
		    	}
		    }
		    
		    // String.split drops trailing empty sections, so a trailing marker adds no blank line,
		    // while a leading one adds an empty first line.
		    tooltipArrayList.add(tooltip.trim());
        }
        
        String[] tooltipArray = new String[tooltipArrayList.size()];
        tooltipArrayList.toArray(tooltipArray);

    	return tooltipArray;
	}
    
    /**
     * Replaces each shorthand, an underscore plus one of 0-9, a-f, k-o or r, with its FontCodes
     * value anywhere in the string, even inside words: "_cHot_r" becomes the RED code, "Hot", then
     * the RESET code. No replacement inserts an underscore, so one pass cannot create new
     * shorthands.
     */
    private String DecodeStringCodes(String s) 
    {
    	s = s.replace("_0", FontCodes.BLACK);
    	s = s.replace("_1", FontCodes.DARK_BLUE);
    	s = s.replace("_2", FontCodes.DARK_GREEN);
    	s = s.replace("_3", FontCodes.DARK_AQUA);
    	s = s.replace("_4", FontCodes.DARK_RED);
    	s = s.replace("_5", FontCodes.DARK_PURPLE);
    	s = s.replace("_6", FontCodes.GOLD);
    	s = s.replace("_7", FontCodes.GRAY);
    	s = s.replace("_8", FontCodes.DARK_GREY);
    	s = s.replace("_9", FontCodes.BLUE);
    	s = s.replace("_a", FontCodes.GREEN);
    	s = s.replace("_b", FontCodes.AQUA);
    	s = s.replace("_c", FontCodes.RED);
    	s = s.replace("_d", FontCodes.LIGHT_PURPLE);
    	s = s.replace("_e", FontCodes.YELLOW);
    	s = s.replace("_f", FontCodes.WHITE);
    	s = s.replace("_k", FontCodes.OBFUSCATED);
    	s = s.replace("_l", FontCodes.BOLD);
    	s = s.replace("_m", FontCodes.STRIKETHROUGH);
    	s = s.replace("_n", FontCodes.UNDERLINE);
    	s = s.replace("_o", FontCodes.ITALICS);
    	s = s.replace("_r", FontCodes.RESET);

    	return s;
	}
	
    private int GetTooltipWidth( Minecraft mc, String[] tooltipArray ) 
    {
        int longestWidth = 0;
        for ( String s : tooltipArray ) 
        {
        	int width = mc.field_71466_p.func_78256_a(s);
        	if ( width > longestWidth ) {
        		longestWidth = width;
        	}
        }
        return longestWidth;
	}
    
    /**
     * The first line counts as field_78288_b minus 2 and each further line as LINE_HEIGHT, so
     * three lines give field_78288_b - 2 + 22.
     */
    private int GetTooltipHeight( Minecraft mc, String[] tooltipArray ) 
    {
    	int tooltipHeight =  mc.field_71466_p.field_78288_b - 2;
    	
    	if ( tooltipArray.length > 1 ) 
    	{
    		tooltipHeight += ((tooltipArray.length - 1) * LINE_HEIGHT); 
    	}
    	
    	return tooltipHeight;
	}

	
	
    /**
     * Each constant is the section sign followed by one format character, the form
     * DecodeStringCodes writes into tooltip text.
     */
    public class FontCodes 
    {
        public static final String BLACK = "\u00A70";
        public static final String DARK_BLUE = "\u00A71";
        public static final String DARK_GREEN = "\u00A72";
        public static final String DARK_AQUA = "\u00A73";
        public static final String DARK_RED = "\u00A74";
        public static final String DARK_PURPLE = "\u00A75";
        public static final String GOLD = "\u00A76";
        public static final String GRAY = "\u00A77";
        public static final String DARK_GREY = "\u00A78";
        public static final String BLUE = "\u00A79";
        public static final String GREEN = "\u00A7a";
        public static final String AQUA = "\u00A7b";
        public static final String RED = "\u00A7c";
        public static final String LIGHT_PURPLE = "\u00A7d";
        public static final String YELLOW = "\u00A7e";
        public static final String WHITE = "\u00A7f";
        public static final String OBFUSCATED = "\u00A7k";
        public static final String BOLD = "\u00A7l";
        public static final String STRIKETHROUGH = "\u00A7m";
        public static final String UNDERLINE = "\u00A7n";
        public static final String ITALICS = "\u00A7o";
        public static final String RESET = "\u00A7r";
        
        public FontCodes() 
        {
        
		}
    }
}
