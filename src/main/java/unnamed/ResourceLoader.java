/*
 * Loads assets of several formats chosen by kind, following an asset manager's three-step
 * protocol. createResources lists dependencies, initialize prepares data and fetch builds the
 * asset. The state field carries intermediate data between these calls, so the calls for one asset
 * must come in that order and one asset at a time. Kind 0 builds a bitmap font from a spec and its
 * textures, 1 a cube map texture from KTX data, 2 a locale-matched holder, 3 and 6 platform audio
 * objects, 5 a FileSource, and the remaining kinds an image texture.
 */
package unnamed;

import android.opengl.GLES20;

import com.sytarix.bannerandbarter.platform.MainActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.MissingResourceException;

public class ResourceLoader extends LoaderBase {
   /**
    * Every method switches on this value, so the three steps for one kind must agree on what state
    * holds.
    */
   public final int kind;
   // Intermediate result kept between initialize and fetch; its type depends on kind.
   public Object state;

   public ResourceLoader(AssetFileResolver resolver, int kind) {
      super(resolver);
      this.kind = kind;
   }

   /**
    * Returns the dependencies to load before this asset, or null when there are none. For some
    * kinds it also seeds state for initialize, and several kinds call ErrorUtil.fail when given
    * parameters.
    */
   @Override public final ArrayBag createResources(String name, AssetFile crumb, LoaderParameters extra) {
   switch (kind) {
    case 0: {
        ArrayBag resources = null;
        if (extra == null) {
            resources = new ArrayBag();
            // The spec read from the file is kept so that fetch can look up textures by the same
            // names.
            state = new ResourceSpec(crumb, false);
            // One dependency per listed name, each resolved through the loader's context with
            // default image options.
            for (int i = 0; i < ((ResourceSpec) state).names.length; i = i + 1) {
                String begin = ((ResourceSpec) state).names[i];
                AssetFile innerCrumb = context.resolve(begin);
                ImageOptions options = new ImageOptions();
                resources.add(new NamedEntry(innerCrumb, options));
            }
            return resources;
        } else {
            ErrorUtil.fail();
        }
        
        return resources;
    }
    case 1: {
        ExtraOptions opts = (ExtraOptions) extra;
        // Only an empty holder is created here; initialize fills it with the KTX data.
        this.state = new TextureSource();
        return null;
    }
    case 2: {
        if (extra == null) {
            return null;
        } else {
            ErrorUtil.fail();
        }
        return null;
    }
    case 3: {
        if (extra == null) {
            return null;
        } else {
            ErrorUtil.fail();
        }
        return null;
    }
    case 4: {
        if (extra != null) {
            throw new ClassCastException();
        }
        ClassLookup shellFact = new ClassLookup();
        Object manual = shellFact.find(KeyCodeMapper.class, crumb);
        if (manual != null) {
            throw new ClassCastException();
        }
        synchronized ((ArrayBag) this.state) {
            ResultEntry entry = new ResultEntry();
            entry.name = name;
            entry.value = null;
            ((ArrayBag) this.state).add(entry);
            throw null;
        }
    }
    case 5: {
        if (extra == null) {
            return null;
        } else {
            ErrorUtil.fail();
        }
        return null;
    }
    case 6: {
        if (extra == null) {
            return null;
        } else {
            ErrorUtil.fail();
        }
        return null;
    }
    default: {
        ImageOptions options = (ImageOptions) extra;
        this.state = new TextureSource();
        return null;
    }
}
 }
   
   /**
    * Prepares state from the file for fetch. It runs after the dependencies from createResources,
    * which for kinds 1 and default must already have created the holder.
    */
   @Override public void initialize(UiAssetManager registry, String name, AssetFile crumb, LoaderParameters extra) {
   switch (kind) {
    case 0: {
        if (extra == null) {
            return;
        } else {
            ErrorUtil.fail();
        }
        return;
    }
    case 1: {
        HashUtil.verify(extra);
        TextureSource src = (TextureSource) this.state;
        // Names containing .ktx or .zktx both load through KtxFile, which is decoded here unless
        // it is already ready.
        if (name.contains(".ktx")) {
            src.ktx = new KtxFile(crumb, false);
        } else if (name.contains(".zktx")) {
            src.ktx = new KtxFile(crumb, false);
        }
        if (!((KtxFile) src.ktx).isReady()) {
            ((KtxFile) src.ktx).decode();
        }
        return;
    }
    case 2: {
        if (extra == null) {
            // Cleared first, so a failed lookup leaves no holder from an earlier load.
            this.state = null;
            Locale loc = Locale.getDefault();
            if (crumb == null || loc == null) {
                throw null;
            }
            
            // Try each locale's candidate list, then fall back to the default locale.
            Locale current = loc;
            ObjectHolder fallback = null;
            ObjectHolder accessor;
            do {
                String lang = current.getLanguage();
                String country = current.getCountry();
                String var = current.getVariant();
                // Candidates run from most to least specific and end with the root locale; e.g.
                // en_US gives [en_US, en, ROOT], and fr_FR with a variant gives [that locale,
                // fr_FR, fr, ROOT].
                ArrayList candidates = new ArrayList<Locale>(4);
                if (!var.isEmpty()) {
                    candidates.add(current);
                }
                if (!country.isEmpty()) {
                    candidates.add(candidates.isEmpty() ? current : new Locale(lang, country));
                }
                if (!lang.isEmpty()) {
                    candidates.add(candidates.isEmpty() ? current : new Locale(lang));
                }
                candidates.add(Locale.ROOT);
                accessor = ObjectHolder.lookupLocale(crumb, candidates, 0, fallback);
                if (accessor != null) {
                    Locale bundle = (Locale) accessor.value;
                    // A match is kept unless it fell back to the root locale while a more specific
                    // locale was wanted. Such a root match is remembered as the fallback, and the
                    // search moves on to the default locale.
                    if (!bundle.equals(Locale.ROOT)
                            || bundle.equals(loc)
                            || candidates.size() == 1 && bundle.equals(candidates.get(0))) {
                        break;
                    }
                    if (fallback == null) {
                        fallback = accessor;
                    }
                }
                Locale defaultLocale = Locale.getDefault();
                Locale newLoc;
                // The loop stops after the default locale has been tried, so at most two locales
                // are searched, and only one when the requested locale is the default.
                if (current.equals(defaultLocale)) {
                    newLoc = null;
                } else {
                    newLoc = defaultLocale;
                }
                current = newLoc;
            } while (current != null);
            if (accessor == null) {
                if (fallback == null) {
                    // With no match and no root fallback, the load fails with
                    // MissingResourceException.
                    throw new MissingResourceException(
                        "Can't find bundle for base file handle " + crumb.getPath() + ", locale " + loc,
                        crumb + "_" + loc,
                        "");
                } else {
                    accessor = fallback;
                }
            }
            this.state = accessor;
        } else {
            ErrorUtil.fail();
        }
        return;
    }
    case 3: {
        if (extra == null) {
            resolveDirect(registry, name, crumb);
        } else {
            ErrorUtil.fail();
        }
        return;
    }
    case 4: {
        if (extra != null) {
            ErrorUtil.fail();
        }
        return;
    }
    case 5: {
        if (extra == null) {
            this.state = null;
            // The file is only wrapped here; fetch hands out the FileSource and clears state.
            this.state = new FileSource(crumb);
        } else {
            ErrorUtil.fail();
        }
        return;
    }
    case 6: {
        if (extra == null) {
            resolveLazy(registry, name, crumb);
        } else {
            ErrorUtil.fail();
        }
        return;
    }
    default: {
        ImageOptions options = (ImageOptions) extra;
        // Uses the holder created in createResources. Level 0 and no flip apply when no options
        // are given.
        TextureSource overrun = (TextureSource) this.state;
        
        int level = 0;
        boolean flipped = false;
        
        // Apply decode options if provided
        if (options != null) {
            level = options.level;
            flipped = options.flipped;
        }
        ImageData data = ImageData.load(crumb, level, flipped);
        overrun.data = data;
        if (!data.isReady()) {
            ((ImageData) overrun.data).decode();
        }
        return;
    }
}
 }
   
   public void resolveLazy(UiAssetManager registry, String name, AssetFile crumb) {
    this.state = PlatformServices.audio.openLazy(crumb);
   }

   public void resolveDirect(UiAssetManager registry, String name, AssetFile crumb) {
    this.state = PlatformServices.audio.openDirect(crumb);
   }

   /**
    * Hands out the value that resolveDirect left in state and clears state, so the value is not
    * returned twice.
    */
   public DataWrapper consumeFirst(UiAssetManager registry, String name, AssetFile crumb) {
    var item = (DataWrapper) this.state;
    this.state = null;
    return item;
   }

   /**
    * Same hand-off for the value left by resolveLazy.
    */
   public SoundPoolHandle consumeSecond(UiAssetManager registry, String name, AssetFile crumb) {
    var item = (SoundPoolHandle) this.state;
    this.state = null;
    return item;
   }

   /**
    * Builds the final asset from what initialize prepared. Most kinds clear state afterwards, so
    * the next asset starts empty.
    */
   @Override public Object fetch(UiAssetManager registry, String name, AssetFile crumb, LoaderParameters extra) {
   switch (kind) {
    case 0: {
        ArrayBag res = null;
        if (extra == null) {
            int length = ((ResourceSpec) this.state).names.length;
            res = new ArrayBag(length, true);
            for (int i = 0; i < length; i = i + 1) {
                // Textures are looked up in the registry by the names listed in createResources,
                // so they must already be loaded.
                ImageTexture texRes = (ImageTexture) registry.get(ImageTexture.class, ((ResourceSpec) this.state).names[i]);
                res.add(new ImageRegion(texRes));
            }
            return new BitmapFont((ResourceSpec) this.state, res);
        } else {
            ErrorUtil.fail();
        }
        return res;
    }
    case 1: {
        HashUtil.verify(extra);
        TextureSource source = (TextureSource) this.state;
        Object texture = null;
        if (source != null) {
            KtxFile ktx = (KtxFile) source.ktx;
            // The shared scratch array receives one texture name generated by OpenGL, and GL calls
            // need a current context on the calling thread.
            int[] ids = (int[]) PlatformServices.gl.tmpInts;
            GLES20.glGenTextures(1, ids, 0);
            int handle = ids[0];
            // 34067 is GL_TEXTURE_CUBE_MAP.
            GlTexture cube = new GlTexture(34067, handle);
            texture = cube;
            cube.glState = ktx;
            cube.bind(ktx);
            MainActivity activity = PlatformServices.app;
            // Each cube texture is recorded per activity in a shared map, and the list for an
            // activity is created on first use.
            HashMap managed = GlTexture.texturesByActivity;
            ArrayBag textures = (ArrayBag) managed.get(activity);
            if (textures == null) {
                textures = new ArrayBag();
            }
            textures.add(texture);
            managed.put(activity, textures);
        }
        return texture;
    }
    case 2: {
        if (extra == null) {
            ObjectHolder rv = (ObjectHolder) this.state;
            this.state = null;
            return rv;
        } else {
            ErrorUtil.fail();
        }
        return null;
    }
    case 3: {
        if (extra == null) {
            return consumeFirst(registry, name, crumb);
        } else {
            ErrorUtil.fail();
        }
        return null;
    }
    case 4: {
        if (extra != null) {
            throw new ClassCastException();
        }
        synchronized ((ArrayBag) this.state) {
            for (int i = 0; i < ((ArrayBag) this.state).size; i = i + 1) {
                ResultEntry pair = (ResultEntry) ((ArrayBag) this.state).get(i);
                if (((String) pair.name).equals(name)) {
                    if (pair.value != null) {
                        throw new ClassCastException();
                    }
                    ((ArrayBag) this.state).removeAt(i);
                    break;
                }
            }
        }
        throw null;
    }
    case 5: {
        if (extra == null) {
            FileSource rv = (FileSource) this.state;
            this.state = null;
            return rv;
        } else {
            ErrorUtil.fail();
        }
        return null;
    }
    case 6: {
        if (extra == null) {
            return consumeSecond(registry, name, crumb);
        } else {
            ErrorUtil.fail();
        }
        return null;
    }
    default: {
        ImageOptions options = (ImageOptions) extra;
        TextureSource overrun = (TextureSource) this.state;
        // Returns null when no holder was set up. Wrap and filter settings are applied only when
        // options are given.
        if (overrun != null) {
            ImageData data = (ImageData) overrun.data;
            ImageTexture dv = new ImageTexture(data);
            // Apply texture parameters if options provided
            if (options != null) {
                dv.setWrap(options.wrapS, options.wrapT);
                dv.setFilter(options.minFilter, options.magFilter);
            }
            return dv;
        } else {
            return null;
        }
    }
}
 }
}
