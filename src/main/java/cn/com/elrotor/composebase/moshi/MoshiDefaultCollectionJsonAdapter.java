/*
 * Decodes JSON arrays into List, Collection or Set values while tolerating bad elements, and
 * encodes any such collection as an array. The factory reads the element type from the requested
 * type, gets that element's adapter from Moshi, and builds an adapter whose newCollection decides
 * the container: ArrayList for List and Collection, LinkedHashSet for Set. fromJson reads each
 * element from a peeked copy of the reader and then skips that element on the main reader. As a
 * result a failing element is dropped without losing the reader's position.
 */
package cn.com.elrotor.composebase.moshi;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * List/Set
 */
public abstract class MoshiDefaultCollectionJsonAdapter<C extends Collection<T>, T> extends JsonAdapter<C> {


    public static final JsonAdapter.Factory factory = new JsonAdapter.Factory() {
        @Override
        public JsonAdapter<?> create(Type type, Set<? extends Annotation> annotations, Moshi moshi) {
            Class<?> rawType = Types.getRawType(type);
            if (!annotations.isEmpty()) return null;

            // Only these exact raw types are matched, so a request for ArrayList or HashSet falls
            // through to other factories.
            if (rawType == List.class || rawType == Collection.class) {
                return newListAdapter(type, moshi);
            }
            if (rawType == Set.class) {
                return newSetAdapter(type, moshi);
            }
            return null;
        }
    };

    /******包装***********/

    public static <T> JsonAdapter<Collection<T>> newListAdapter(Type type, Moshi moshi) {
        JsonAdapter<T> elementAdapter = moshi.adapter(Types.collectionElementType(type, Collection.class));
        return new MoshiDefaultCollectionJsonAdapter<Collection<T>, T>(elementAdapter) {
            @Override
            public Collection<T> newCollection() {
                return new ArrayList<>();
            }
        };
    }

    public static <T> JsonAdapter<Set<T>> newSetAdapter(Type type, Moshi moshi) {
        JsonAdapter<T> elementAdapter = moshi.adapter(Types.collectionElementType(type, Collection.class));
        return new MoshiDefaultCollectionJsonAdapter<Set<T>, T>(elementAdapter) {
            @Override
            public Set<T> newCollection() {
                // LinkedHashSet keeps the first-seen order and drops duplicates, so ["a","b","a"]
                // decodes to [a, b].
                return new LinkedHashSet<>();
            }
        };
    }

    public final JsonAdapter<T> elementAdapter;

    public MoshiDefaultCollectionJsonAdapter(JsonAdapter<T> elementAdapter) {
        this.elementAdapter = elementAdapter;
    }

    /**
     * Called once at the start of each fromJson to supply a fresh, empty container.
     */
    public abstract C newCollection();

    @Override
    public C fromJson(JsonReader reader) {
        C result = newCollection();
        try {
            reader.beginArray();
            while (reader.hasNext()) {
                try {
                    // Only a JsonDataException from an element is caught here; with an element
                    // adapter that throws it on {}, the array [1, {}, 3] gives [1, 3]. Any other
                    // exception reaches the outer catch.
                    result.add(elementAdapter.fromJson(reader.peekJson()));
                } catch (JsonDataException e) {
                    e.printStackTrace();
                }
                // Advances the main reader past the element that the peeked reader consumed,
                // whether or not decoding succeeded.
                reader.skipValue();
            }
            reader.endArray();
        } catch (Exception e) {
            // A non-array value such as null, or any other failure, leads to a skip of the current
            // value and a return of whatever was collected so far, which may be empty.
            e.printStackTrace();
            try {
                reader.skipValue();
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }

        return result;
    }

    @Override
    public void toJson(JsonWriter writer, C value) throws IOException {
        writer.beginArray();
        // A null collection is written as the empty array [].
        if (value != null) {
            for (T element : value) {
                try {
                    elementAdapter.toJson(writer, element);
                } catch (Exception e) {
                    // The first element that fails to encode stops the loop, and the array is
                    // still closed afterwards.
                    e.printStackTrace();
                    break;
                }
            }
        }
        writer.endArray();
    }

    @Override
    public String toString() {
        return elementAdapter + ".collection()";
    }
}
