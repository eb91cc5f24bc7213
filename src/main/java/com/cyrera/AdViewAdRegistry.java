/*
 * Keeps one shared registry that maps integer ad types to adapter classes. getInstance builds it
 * on the first call and lets each adapter register itself, and callers then look classes up by
 * type.
 */
package com.cyrera;

import android.util.SparseArray;

import com.cyrera.adapters.AdBaiduAdapter;
import com.cyrera.adapters.AdwoAdapter;

public class AdViewAdRegistry {

    /**
     * Stays null until the first getInstance call creates and fills it.
     */
    private static AdViewAdRegistry instance = null;
    
    private SparseArray adapterClasses = null;
    private AdViewAdRegistry(){
    	adapterClasses = new SparseArray();
    }
    
    public static AdViewAdRegistry getInstance() {
        if (instance == null) {
            instance = new AdViewAdRegistry();

            /* register here */
            try {
                // An Error raised while loading one adapter is swallowed, so the other adapter
                // still gets to register.
                AdBaiduAdapter.load(instance);
            } catch (Error e) {

            }


            try {
                AdwoAdapter.load(instance);
            } catch (Error e) {

            }

        }

        return instance;
    }

    /**
     * return adapter by ad type
     * @param adType
     */
    public Class adapterClassForAdType(Integer adType) {
        // Returns null when no class was registered for the type.
        return (Class)adapterClasses.get(adType);
    }

    /**
     * register adapter
     * @param adType   ad type
     * @param adapterClass adapter class
     */
    public void registerClass(Integer adType, Class adapterClass) {
    	// Registering a second class for the same type replaces the first.
    	adapterClasses.put(adType, adapterClass);
    }
}
