/*
 * Returns a random UUID as its standard 36-character hyphenated string wrapped as an FREObject; if
 * wrapping throws, null is returned instead.
 */
package com.galvario.ane.sns91.functions;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

import java.util.UUID;

public class CreateUUIDFunction implements FREFunction {

    @Override
    public FREObject call(FREContext freContext, FREObject[] argv) {
    	UUID uuid = UUID.randomUUID(); 
    	String uuidText = uuid.toString();
    	FREObject objectId = null;
    	try {
    		objectId = FREObject.newObject(uuidText);
		} catch (Exception e) {
		}
        return objectId;
    }

}
