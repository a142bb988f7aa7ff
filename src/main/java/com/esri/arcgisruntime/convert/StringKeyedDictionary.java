/*
 * A map backed by a CoreDictionary, with String keys, that checks each key on put and rejects null
 * or empty keys before delegating to CoreDictionaryMap.
 */
package com.esri.arcgisruntime.convert;

import com.esri.arcgisruntime.internal.jni.CoreDictionary;

public class StringKeyedDictionary extends CoreDictionaryMap<String, Object> {

    public StringKeyedDictionary(CoreDictionary coreDictionary) {
        super(coreDictionary);
    }

    @Override
    public Object put(String key, Object newValue) {
        Preconditions.checkNotEmpty(key,"key");
        return super.put(key, newValue);
    }

}
