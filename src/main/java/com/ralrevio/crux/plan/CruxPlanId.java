/*
 * Identifies a plan by a provider type plus a provider id string, and converts it to and from
 * bytes for storage in an Android Bundle. encode writes a format version, the provider type's code
 * and the id string, and decode reads them back in the same order. populateBundle and fromBundle
 * store those bytes under a namespaced key. Instances are immutable, and equals and hashCode both
 * use the two fields.
 */
package com.ralrevio.crux.plan;

import android.os.Bundle;

import com.ralrevio.common.codecs.Decoder;
import com.ralrevio.common.codecs.Encoder;
import com.ralrevio.common.log.Logger;

/**
 * An immutable identifier of a CruxPlan, made of its provider type and provider id.
 */
public class CruxPlanId {
	
	private static final Logger L = new Logger("CruxPlanId");

	///////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	// Bundle helpers
	///////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////

	public static CruxPlanId fromBundle(Bundle args, String namespace) {
		// The key is namespace plus ".CruxPlanId", so namespace "detail" reads
		// "detail.CruxPlanId", the same key that populateBundle writes. An absent key gives null.
		byte[] data = args.getByteArray(namespace + ".CruxPlanId");

		if (data == null) {
			return null;
		} else {
			return decode(new Decoder(data));
		}
	}
	
	///////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	// Codec
	///////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	
	private static final int FORMAT_VERSION = 0;
	
	public byte[] encode() {
		// The write order here must match the read order in decode: version, provider code, then
		// id.
		Encoder encoder = new Encoder();
		
		// decode checks this same FORMAT_VERSION, so a layout change needs the constant and both
		// methods updated together.
		encoder.format(FORMAT_VERSION); 
		encoder.uint8(mCruxPlanProviderType.getCode());
		encoder.stringWithNull(mProviderId);

		return encoder.toByteArray();
	}

	public static CruxPlanId decode(Decoder decoder) {
		try {
			// A buffer with exactly one byte left is read as an encoded null id and yields null
			// without reading any further.
			if (decoder.remaining() == 1) {
				// Only a single byte left - return null value
				return null;
			}

			decoder.format(FORMAT_VERSION); 
			
			int cruxPlanProviderTypeCode = decoder.uint8();
			CruxPlanProviderType cruxCruxPlanProviderType = CruxPlanProviderType.fromCode(cruxPlanProviderTypeCode);
			// An unknown provider code is logged and yields null, not an id with a null provider
			// type.
			if (cruxCruxPlanProviderType == null) {
				L.e("decode invalid cruxPlanProviderTypeCode", cruxPlanProviderTypeCode);
				return null;
			}

			String cruxPlanProviderId = decoder.stringWithNull();
			
			return new CruxPlanId(cruxCruxPlanProviderType, cruxPlanProviderId);
		} catch (Exception e) {
			L.e("decode Exception", e);
			e.printStackTrace();
			return null;
		}
	}

	///////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	// Members
	///////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////

	private final CruxPlanProviderType mCruxPlanProviderType;

	private final String mProviderId;
	
	public CruxPlanId(CruxPlanProviderType cruxCruxPlanProviderType, String providerId) {
		mCruxPlanProviderType = cruxCruxPlanProviderType;
		mProviderId = providerId;
	}

	///////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	// Object Methods
	///////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null || getClass() != obj.getClass())
			return false;

		CruxPlanId o = (CruxPlanId) obj;
		// Provider types are enum constants and are compared with ==. The id is compared with
		// equals, so mProviderId must be non-null here and in hashCode.
		return mCruxPlanProviderType == o.mCruxPlanProviderType && mProviderId.equals(o.mProviderId);
	}

	public CruxPlanProviderType getCruxPlanProviderType() {
		return mCruxPlanProviderType;
	}

	public String getProviderId() {
		return mProviderId;
	}
	
	@Override
	public int hashCode() {
		int result = mCruxPlanProviderType.hashCode();
		// Combines the same two fields as equals with the usual 31 multiplier, so equal ids always
		// have equal hashes.
		result = 31 * result + mProviderId.hashCode();
		return result;
	}

	public void populateBundle(Bundle args, String namespace) {
		// Writes the same bytes under the same namespaced key that fromBundle reads, so a round
		// trip with one namespace gives back an equal id.
		args.putByteArray(namespace + ".CruxPlanId", encode());
	}
	
	@Override
	public String toString() {
		return "CruxPlanId [" + mCruxPlanProviderType + ":" + mProviderId + "]";
	}

}
