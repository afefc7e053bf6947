/*
 * Serves game resources from files under the directory named by UnleashedConfig.assetsDirName,
 * laid out as directory, then domain, then path. Each subdirectory of that directory is reported
 * as a resource domain, and a resource exists only if its file exists there. Hooks.addResourcePack
 * adds it to the game's pack list during resource refresh. It provides no metadata and no pack
 * image.
 */
package zalretix.cedunleashedcontrol.asm;

import zalretix.cedunleashedcontrol.config.UnleashedConfig;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashSet;
import java.util.Set;

import net.minecraft.client.resources.IResourcePack;
import net.minecraft.client.resources.data.IMetadataSection;
import net.minecraft.client.resources.data.MetadataSerializer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.FMLLog;

import org.apache.commons.io.filefilter.DirectoryFileFilter;

public class UnleasheControlResourceLoader implements IResourcePack {
	
	boolean debug = false;
	
	public UnleasheControlResourceLoader() {
	}

	@Override
	public InputStream func_110590_a(ResourceLocation rl) throws IOException {
		
		// A missing file gives null rather than an exception.
		if(!func_110589_b(rl)) {
            return null;
        }
		
		// Example: domain mymod and path textures/a.png resolve to
		// assetsDirName/mymod/textures/a.png, relative to the working directory if assetsDirName
		// is relative.
		File file = new File(new File(UnleashedConfig.assetsDirName, rl.func_110624_b()), rl.func_110623_a());
		
		
        // The canonical name is used only for the log line.
        String realFileName = file.getCanonicalFile().getName();
        
        FMLLog.info("[Ced Unleashed Control] Adding : " + realFileName + " to resources");
        
        // The caller owns the returned stream and must close it.
        return new FileInputStream(file);
	}

	@Override
	public boolean func_110589_b(ResourceLocation rl) {
		
		File fileRequested = new File(new File(UnleashedConfig.assetsDirName, rl.func_110624_b()), rl.func_110623_a());
        
        // isFile is false for directories, so a path naming a folder counts as missing.
        return fileRequested.isFile();
	}

	@Override
	public Set func_110587_b() {
        
        File folder = new File(UnleashedConfig.assetsDirName);
        if(!folder.exists())
        {
        	// Creates the directory if it is missing; the result of mkdirs is not checked.
        	folder.mkdirs();
        }
        
        HashSet<String> folders = new HashSet<>();
        
        File resourceDomains[] = folder.listFiles((java.io.FileFilter) DirectoryFileFilter.DIRECTORY);
        // A path that is a file, not a folder, lists nothing.
        if(resourceDomains == null) return folders;
        
        for(File resourceFolder : resourceDomains)
        {
        	// A subdirectory named debug sets the debug flag and is still reported as a domain by
        	// the next loop.
        	if(resourceFolder.getName().equals("debug")) {
        		debug = true;
        	}
        }
        
        for(File resourceFolder : resourceDomains)
        {
            folders.add(resourceFolder.getName());
        }
        
        return folders;
	}

	@Override
	public IMetadataSection func_135058_a(MetadataSerializer serializer, String sectionName) throws IOException {
		return null;
	}

	@Override
	public BufferedImage func_110586_a() throws IOException {
		return null;
	}

	@Override
	public String func_130077_b() {
		return "UnleashedResources"; //the name displayed in the Resources menu
	}

}
