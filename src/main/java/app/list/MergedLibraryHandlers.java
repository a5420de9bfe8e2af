/*
 * Plays one of several library roles picked by kind, reading role objects out of source and
 * payload by casting them in each method, so a method works only when those fields hold the types
 * it casts to. As a Glide resource encoder it rethrows a stored write failure or encodes a
 * drawable's bitmap through a delegate. As a buffer resetter it marks a sized buffer full.
 * createConstructor runs Gson-style instance-creator lookup: registered creators, enum
 * collections, a no-args constructor under the reflection filter, default collection and map
 * creators, then an error or a last factory.
 */
package app.list;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import androidx.camera.camera2.internal.C_2;
import androidx.camera.camera2.internal.compat.quirk.ExtraSupportedOutputSizeQuirk;

import app.binding.StateValue;
import app.binding.ValueParam;
import app.binding.ValueSource;

import com.bumptech.glide.load.EncodeStrategy;
import com.google.android.gms.internal.mlkit_vision_barcode.g5_2;
import com.google.gson.ReflectionAccessFilter;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.internal.ObjectConstructor;
import com.google.gson.reflect.TypeToken;
import com.zoho.desk.platform.proto.type.TypedValue;
import com.zoho.desk.platform.proto.type.ZPInputParam;
import com.zoho.desk.platform.proto.ui.item.ZPListAdapter;
import com.zoho.gc.util.ObjectFactory;

import text.NamedString;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function1;

import sync.Lock;

import stream.WriteResult;

import reflection.ConstructorFormatter;

import flow.MutableState;
import flow.ParamFlow;

import codec.Options;
import codec.ResourceEncoder;

import pool.ActionHolder;

import service.ServiceLocator;

import construction.AccessChecker;
import construction.CollectionCreator;
import construction.CreationError;
import construction.EnumInstanceCreator;
import construction.ReflectionUtils;

import buffer.ArrayBuffer;
import buffer.PoolSource;

import bitmap.BufferResetter;
import bitmap.DrawableEncoder;
import bitmap.ResourceDrawableWrapper;
import bitmap.SizedBuffer;

/**
 * The library roles the shrinker merged into app.list.MultiTypeHandler (kinds 2 to 4): Glide's bitmap
 * encoder and buffer reset, and Gson's constructor lookup. Split off from the list's load-more state;
 * Glide and Gson serve them, so this file stays out of the build.
 */
final class MergedLibraryHandlers implements ResourceEncoder, BufferResetter {

    /**
     * Selects the toString branch: 2 reads payload as a Map and 4 as an ArrayBuffer; the String
     * constructor sets 3, which, like any other value, falls back to Object.toString.
     */
    public final int kind;

    /**
     * A WriteResult in writeBitmap, a DrawableEncoder in encodeBitmap, and in createConstructor a
     * List turned into the reflection filter result.
     */
    public final Object source;

    /**
     * Mutable, unlike kind and source: an ActionHolder for encodeBitmap, a SizedBuffer for
     * resetBuffer, the Map of registered instance creators for createConstructor; the PoolSource
     * constructor leaves it null.
     */
    public Object payload;

    public MergedLibraryHandlers(PoolSource poolSource) {
        this.kind = 4;
        this.source = poolSource;
    }

    public MergedLibraryHandlers(String string) {
        int i = 3;
        this.kind = i;

        ServiceLocator serviceLocator = ServiceLocator.INSTANCE;
        this.payload = (ExtraSupportedOutputSizeQuirk) serviceLocator.resolve(ExtraSupportedOutputSizeQuirk.class);
        this.source = new NamedString(string, 2);
    }


    @Override
    public void writeBitmap(Bitmap bitmap, ActionHolder holder) {
        // A null error means the write succeeded, and the method returns without touching the
        // bitmap.
        IOException ioException = ((WriteResult)this.source).error;
        if (ioException != null) {
            // On failure the holder receives the bitmap before the exception leaves; a null bitmap
            // is skipped.
            if (bitmap != null) {
                holder.put(bitmap);
            }
            // The IOException is rethrown unchanged but typed as a RuntimeException, so it passes
            // through a signature that declares no checked exception.
            throw MultiTypeHandler.<RuntimeException>sneakyThrow(ioException);
        }
    }

    @Override
    public boolean encodeBitmap(Object data, File file, Options options) {
        com.bumptech.glide.load.engine.B_2 resource = (com.bumptech.glide.load.engine.B_2) data;
        // Only the drawable's Bitmap is wrapped, with payload as the ActionHolder, and the
        // delegate in source decides the result.
        ResourceDrawableWrapper wrapper = new ResourceDrawableWrapper(((BitmapDrawable) resource.get()).getBitmap(), (ActionHolder) this.payload);
        return ((DrawableEncoder)this.source).encode(wrapper, file, options);
    }

    @Override
    public EncodeStrategy getEncodeStrategy(Options options) {
        // Options are ignored; in Glide TRANSFORMED means the transformed resource is the one
        // written to the disk cache.
        return EncodeStrategy.TRANSFORMED;
    }

    @Override
    public void resetBuffer() {
        SizedBuffer buffer = (SizedBuffer)this.payload;

        synchronized(buffer) {
            // Under the buffer's own monitor the whole backing array is marked in use: a
            // 16-element array gets size 16, whatever size it had.
            buffer.size = buffer.data.length;
        }
    }

    @Override
    public String toString() {
        String result;
        switch(this.kind) {
            case 2:
                result = ((Map)this.payload).toString();
                return result;
            case 4:
                ArrayBuffer buffer = (ArrayBuffer)this.payload;
                result = "[ ";
                // A null payload skips the loop, giving "[ ] null"; otherwise indexes 0 to 8 of
                // data are appended, each followed by a space.
                if (buffer != null) {
                    int idx = 0;

                    do {
                        StringBuilder data = C_2.o(result);
                        data.append(((ArrayBuffer)this.payload).data[idx]).append(' ');
                        result = data.toString();
                        ++idx;
                    } while(idx < 9);
                }

                StringBuilder s = new StringBuilder();
                s.append(result).append("] ").append((ArrayBuffer)this.payload);
                return s.toString();
            default:
                return super.toString();
        }
    }

    /**
     * Returns null for a concrete class, which createConstructor reads as leave to try its last
     * fallbacks.
     */
    public static String explainUninstantiable(Class<?> rawType) {
        int modifiers = rawType.getModifiers();
        // Interfaces must be tested first: their modifiers also carry the abstract bit, so testing
        // abstract first would give them the abstract-class message.
        if (Modifier.isInterface(modifiers)) {
            return "Interfaces can't be instantiated! Register an InstanceCreator or a TypeAdapter for this type. Interface name: " + rawType.getName();
        } else if (Modifier.isAbstract(modifiers)) {
            return "Abstract classes can't be instantiated! Adjust the R8 configuration or register an InstanceCreator or a TypeAdapter for this type. Class name: "
                    + rawType.getName() + "\nSee " + "https://github.com/google/gson/blob/main/Troubleshooting.md#".concat("r8-abstract-class");
        } else {
            return null;
        }
    }

    /**
     * Steps run in a fixed order and the first that yields a constructor wins; failures come back
     * as CreationError objects rather than being thrown.
     */
    public ObjectConstructor createConstructor(TypeToken typeToken, boolean isAllowheadMethodInvocation) {
        Type type = typeToken.getType();
        Class<?> rawType = typeToken.getRawType();
        Map instanceCreators = (Map) this.payload;
        // The exact generic type is checked before the raw class, so both List<String> and List
        // keys are consulted; either entry ends the method with a ClassCastException.
        if (instanceCreators.get(type) != null) {
            throw new ClassCastException();
        } else if (instanceCreators.get(rawType) != null) {
            throw new ClassCastException();
        } else {
            ObjectConstructor value = null;
            // EnumSet accepts subclasses via isAssignableFrom while EnumMap must match exactly;
            // both creators get the full generic type, not the raw class.
            if (EnumSet.class.isAssignableFrom(rawType)) {
                value = new EnumInstanceCreator(0, type) ;
            } else if (rawType == EnumMap.class) {
                value = new EnumInstanceCreator(1, type);
            }

            if (value != null) {
                return value;
            } else {
                ReflectionAccessFilter.FilterResult filters = ReflectionUtils.filterResult((List) source);
                ReflectionAccessFilter.FilterResult filterResult = ReflectionAccessFilter.FilterResult.ALLOW;
                constructorLookup:
                {
                    if (!Modifier.isAbstract(rawType.getModifiers())) {
                        Constructor<?> specialConstructor;
                        try {
                            // Only a parameterless constructor qualifies; without one, control
                            // leaves this block for the default creators.
                            specialConstructor = rawType.getDeclaredConstructor();
                        } catch (NoSuchMethodException e) {
                            break constructorLookup;
                        }

                        String error;
                        // Under any filter but ALLOW an inaccessible constructor is an error, and
                        // BLOCK_ALL also rejects a non-public one even when accessible.
                        if (filters != filterResult) {
                            AccessChecker checker = AccessChecker.INSTANCE;
                            boolean accessible = checker.canAccess(null, specialConstructor);
                            if (!accessible || filters == ReflectionAccessFilter.FilterResult.BLOCK_ALL && !Modifier.isPublic(specialConstructor.getModifiers())) {
                                error = "Unable to invoke no-args constructor of " + rawType + "; constructor is not accessible and ReflectionAccessFilter does not permit making it accessible. Register an InstanceCreator or a TypeAdapter for this type, change the visibility of the constructor or adjust the access filter.";
                                return new CreationError(error, 1);
                            }
                        }

                        // Only ALLOW tries setAccessible; a failure becomes an error naming the
                        // constructor, the exception message and a hint.
                        if (filters == filterResult) {
                            Lock lock = ConstructorFormatter.lock;
                            try {
                                specialConstructor.setAccessible(true);
                                error = null;
                            } catch (Exception e) {
                                error = "Failed making constructor '" + ConstructorFormatter.describe(specialConstructor)
                                        + "' accessible; either increase its visibility or write a custom InstanceCreator or TypeAdapter for its declaring type: "
                                        + e.getMessage() + ConstructorFormatter.accessHint(e);
                            }
                            if (error != null) {
                                return new CreationError(error, 2);
                            }
                        }

                        // Returning here means the defaults below serve only abstract types and
                        // types lacking a no-args constructor.
                        return new ObjectFactory(specialConstructor, 4);
                    }
                }

                defaultCreators:
                {
                    // Each test asks whether the declared type can hold the named class, first
                    // match wins: Collection or List takes the ArrayList branch, Set falls to
                    // LinkedHashSet, SortedSet to TreeSet, Queue to ArrayDeque.
                    if (Collection.class.isAssignableFrom(rawType)) {
                        if (rawType.isAssignableFrom(ArrayList.class)) {
                            value = new CollectionCreator(1);
                        } else if (rawType.isAssignableFrom(LinkedHashSet.class)) {
                            value = new CollectionCreator(2);
                        } else if (rawType.isAssignableFrom(TreeSet.class)) {
                            value = new CollectionCreator(3);
                        } else if (rawType.isAssignableFrom(ArrayDeque.class)) {
                            value = new CollectionCreator(4);
                        }
                    } else if (Map.class.isAssignableFrom(rawType)) {
                        stringKeyedMap:
                        {
                            // LinkedTreeMap is taken only for raw types or String keys:
                            // Map<String, Integer> gets it, while Map<Integer, String> or a type
                            // with no arguments breaks out to the checks below.
                            if (rawType.isAssignableFrom(LinkedTreeMap.class)) {
                                if (type instanceof ParameterizedType) {
                                    ParameterizedType parameterizedType = (ParameterizedType) type;
                                    Type[] types = parameterizedType.getActualTypeArguments();
                                    if (types.length == 0 || ReflectionUtils.getRawType(types[0]) != String.class) {
                                        break stringKeyedMap;
                                    }
                                }

                                value = LinkedTreeMap::new;
                                break defaultCreators;
                            }
                        }

                        // A plain Map gets LinkedHashMap, SortedMap gets TreeMap, ConcurrentMap
                        // gets ConcurrentHashMap, ConcurrentNavigableMap the last creator.
                        if (rawType.isAssignableFrom(LinkedHashMap.class)) {
                            value = LinkedHashMap::new;
                        } else if (rawType.isAssignableFrom(TreeMap.class)) {
                            value = TreeMap::new;
                        } else if (rawType.isAssignableFrom(ConcurrentHashMap.class)) {
                            value = ConcurrentHashMap::new;
                        } else if (rawType.isAssignableFrom(ConcurrentSkipListMap.class)) {
                            value = new CollectionCreator(0);
                        }
                    }
                }

                if (value != null) {
                    return value;
                } else {
                    // This order gives interfaces and abstract classes their specific message even
                    // when isAllowheadMethodInvocation is false.
                    String errormessage = explainUninstantiable(rawType);
                    if (errormessage != null) {
                        return new CreationError(errormessage, 0);
                    } else if (!isAllowheadMethodInvocation) {
                        errormessage = "Unable to create instance of " + rawType + "; Register an InstanceCreator or a TypeAdapter for this type.";
                        return new CreationError(errormessage, 3);
                    } else if (filters != ReflectionAccessFilter.FilterResult.ALLOW) {
                        errormessage = "Unable to create instance of " + rawType + "; ReflectionAccessFilter does not permit using reflection or Unsafe. Register an InstanceCreator or a TypeAdapter for this type or adjust the access filter to allow using reflection.";
                        return new CreationError(errormessage, 4);
                    } else {
                        return new ObjectFactory(rawType, 5);
                    }
                }
            }
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
