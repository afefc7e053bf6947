/*
 * Small shared helpers: half-open range checks, conversion of real milliseconds and of world ticks
 * to display strings, an ARGB packer, a random int in a range, and a check for the TF2 weapons mod
 * that in debug mode also sets up RED and BLU scoreboard teams. The tick helpers assume 24000
 * ticks per day, with tick 0 shown as 06:00 AM.
 */
package zalretix.cedunleashedcontrol.api.helpers;

import zalretix.cedunleashedcontrol.config.UnleashedConfig;

import java.util.Calendar;
import java.util.Locale;
import java.util.Random;

import net.minecraft.client.settings.GameSettings;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.scoreboard.ScorePlayerTeam;
import net.minecraft.util.text.TextFormatting;
import net.minecraftforge.fml.common.Loader;

public class Utils {

	public static boolean isKeyDown(KeyBinding key){
		
		return GameSettings.func_100015_a(key);
	}

	/**
	 * Half-open: min is included and max is not, so isBetween(18, 6, 18) is false.
	 */
	public static boolean isBetween(int i, int min, int max) {
		return (i >= min && i < max);
	}
	
	public static boolean isBetween(float i, float min, float max) {
		return (i >= min && i < max);
	}
	
	public static boolean isTimeBetween(long millis, long start, long end) {
		return (millis >= start && millis < end);
	}
	
	/**
	 * Checks the pairs start[i] and end[i] up to the shorter array's length and returns true on
	 * the first half-open range that holds millis; empty arrays give false.
	 */
	public static boolean isTimeBetween(long millis, long[] start, long[] end) {
		boolean result = false;
		for(int i = 0; i < start.length && i < end.length; i++) {
			result = millis >= start[i] && millis < end[i];
			if(result) {
				break;
			}
		}
		return result;
	}
	
	/**
	 * Whole days are dropped: 3,723,000 ms gives 01:02:03, and 25 hours shows as 01:00:00.
	 */
	public static String timeMillisToString(long milliseconds) {
		long seconds = milliseconds / 1000 % 60;
		long minutes = milliseconds / (1000 * 60) % 60;
		long hours = milliseconds / (1000 * 60 * 60) % 24;
		
		return String.format("%02d:%02d:%02d", hours, minutes, seconds);
	}
	
	/**
	 * In midnight mode 6000 ticks are added, so the day number changes at tick 18000, which
	 * getHour shows as 12:00 AM, instead of at tick 0; tick 18000 is Day 1 in that mode and Day 0
	 * otherwise.
	 */
	public static String getDay(long time){
		return String.format(Locale.ENGLISH, "Day %d", (UnleashedConfig.overlayTimeMode.equals("midnight")) ? ((time + 6000) / 24000) : (time / 24000));
	}
	
	public static long getDayLong(long time){
		return time / 24000;
	}
	
	/**
	 * For 13500 the hour is (13 + 6) % 24 = 19 and the minute is 500 * 60 / 1000 = 30, giving
	 * 07:30 PM; hours 0 and 12 both show as 12.
	 */
	public static String getHour(long time){
		long hour = ((time / 1000) + 6) % 24;
        long minute = ((time % 1000) * 60 / 1000);
        String ampm = "AM";
       
        if(hour >= 12) {
            hour -= 12;
            ampm = "PM";
        }
       
        if(hour == 0) {
            hour += 12;
        }
        
		return String.format(Locale.ENGLISH, "%02d:%02d %s", hour, minute, ampm);
	}
	
	/**
	 * Daytime is clock hours 6 through 17, which are ticks 0 to 11999 of each day.
	 */
	public static boolean isDaytime(long time) {
		long hour = ((time / 1000) + 6) % 24;
		
		return isBetween(hour, 6, 18);
	}
	
	public static long getHourLong(long time){
		return ((time / 1000) + 6) % 24;
	}
	
	public static long now() {
		return Calendar.getInstance().getTimeInMillis();
	}
	
	//AA RR GG BB
	public static int aRGBDouble(int a, int r, int g, int b){
		// Components are not masked, so each must be within 0 to 255, or it spills into the
		// neighbouring byte.
		return (a << 24 | r << 16 | g << 8 | b);
	}
	
	/**
	 * Returns a value in [min, max); when max is not above min, the result is always min.
	 */
	public static int randomBetween(int min, int max){
		Random rand = new Random();

		if(max <= min)
			max = min + 1;
		
		return min + rand.nextInt(max - min);
	}
	
	/**
	 * Returns true when the mod is loaded, and also in debug mode. In debug mode it first creates
	 * coloured RED and BLU teams when no RED team exists, so repeat calls do not recreate them.
	 */
	public static boolean isTF2ModLoaded(EntityPlayer debugPlayer){
		if(Loader.isModLoaded("rafradek_tf2_weapons"))
    		return true;
    	else if(UnleashedConfig.debugMode){
    		if(debugPlayer.field_70170_p.func_96441_U().func_96508_e("RED") == null){
 		      	ScorePlayerTeam teamRed = debugPlayer.func_130014_f_().func_96441_U().func_96527_f("RED");
 		      	ScorePlayerTeam teamBlu = debugPlayer.func_130014_f_().func_96441_U().func_96527_f("BLU");
 		      	teamRed.func_98300_b(true);
 		      	teamRed.func_96660_a(false);
 		      	teamBlu.func_98300_b(true);
 		      	teamBlu.func_96660_a(false);
 		      	teamRed.func_96666_b(TextFormatting.RED.toString());
 		      	teamBlu.func_96666_b(TextFormatting.BLUE.toString());
 		      	teamRed.func_178774_a(TextFormatting.RED);
 		      	teamBlu.func_178774_a(TextFormatting.BLUE);
 		      	debugPlayer.func_130014_f_().func_96441_U().func_96538_b(teamRed);
 		      	debugPlayer.func_130014_f_().func_96441_U().func_96538_b(teamBlu);
    		}
    		return true;
    	}
    	return false;
	}
}
