/*
 * Serves game resources from an oresources folder inside the game directory. Each subfolder is
 * reported as a resource domain, and a resource is present only if its file exists.
 * Hooks.addResourcePack2 adds it to the list after the other loader. It provides no metadata and
 * no pack image.
 */
package zalretix.cedunleashedcontrol.asm;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashSet;
import java.util.Set;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.IResourcePack;
import net.minecraft.client.resources.data.IMetadataSection;
import net.minecraft.client.resources.data.MetadataSerializer;
import net.minecraft.util.ResourceLocation;

import org.apache.commons.io.filefilter.DirectoryFileFilter;

public class UnleashedControlForcedResourceLoader implements IResourcePack{
	
	boolean debug = false;
	
	@Override
	public InputStream func_110590_a(ResourceLocation rl) throws IOException {
		
		// A missing file yields null rather than an exception.
		if(!func_110589_b(rl)) {
            return null;
        }
		
		File file = new File(new File(Minecraft.func_71410_x().field_71412_D, "oresources//" + rl.func_110624_b() ), rl.func_110623_a());
		
        file.getCanonicalFile().getName();
        
        // The caller owns the returned stream and must close it.
        return new FileInputStream(file);
	}

	@Override
	public boolean func_110589_b(ResourceLocation rl) {
		// Example: domain mymod and path sounds/x.ogg resolve to oresources/mymod/sounds/x.ogg
		// inside the game directory; directories count as missing because isFile is false for
		// them.
		File fileRequested = new File(new File(Minecraft.func_71410_x().field_71412_D, "oresources/" + rl.func_110624_b() ), rl.func_110623_a());
              
        return fileRequested.isFile();
	}

	@Override
	public Set func_110587_b() {
		
        File folder = new File(Minecraft.func_71410_x().field_71412_D, "oresources");
        
        HashSet<String> folders = new HashSet<>();
        
        // Unlike the other loader, a missing folder is not created and simply yields no domains.
        if(folder.isDirectory())
        {
	        File resourceDomains[] = folder.listFiles((java.io.FileFilter) DirectoryFileFilter.DIRECTORY);
	        
	        for(File resourceFolder : resourceDomains)
	        {
	        	// A debug subfolder sets the flag and is still listed as a domain.
	        	if(resourceFolder.getName().equals("debug")) {
	        		debug = true;
	        	}
	        }
	        
	        for(File resourceFolder : resourceDomains)
	        {
	            folders.add(resourceFolder.getName());
	        }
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
		return "UnleashedResources2";
	}

}
