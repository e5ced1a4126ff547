/*
 * Collects ConnectionParams under one id, and that id alone decides equality and hashing. Params
 * join through a constructor, JSON deserialization or merge, which adds a new params only when it
 * shares an ANT id other than -1 with a member. The members sit in a CopyOnWriteArraySet, which
 * keeps insertion order and lets the getters iterate over a snapshot without locking. Most getters
 * fold the members into one answer by fixed preference rules. getPreferredConnectionParams chooses
 * which members to connect with, guided by two process-wide force flags. The set serializes as its
 * id plus an array of each member's JSON.
 */
package com.ralrevio.connector.conn.connections.params;

import android.bluetooth.BluetoothDevice;
import android.content.Context;

import com.ralrevio.common.log.Logger;
import com.ralrevio.connector.HardwareConnectorTypes.NetworkType;
import com.ralrevio.connector.HardwareConnectorTypes.SensorType;
import com.ralrevio.connector.capabilities.Capability.CapabilityType;
import com.ralrevio.connector.conn.stacks.btle.BTLEAdvData;
import com.ralrevio.connector.conn.stacks.btle.BTLEAdvDataValue;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ErrorReporter;
import unnamed.FlagMessages;

public class ConnectionParamsSet {

    private static final Logger logger = new Logger("ConnectionParamsSet");

    /**
     * MERGED means the params was added, and NOT_MERGED means it was not. ALREADY_MERGED means an
     * equal params was already held; at the ConnectionParams level, equal means the same class,
     * network type and sensor type.
     */
    public enum ConnectionParamsMergeResult {
        MERGED,
        NOT_MERGED,
        ALREADY_MERGED,
    }

    /**
     * This flag is static, so it affects every set in the process; when true, a BTLE member in the
     * isKickr branch of getPreferredConnectionParams is passed through resolveAntCp instead of
     * being used as BTLE.
     */
    private static final AtomicBoolean sForceKickrAnt = new AtomicBoolean(false);

    public static void setForceKickrAnt(boolean v) {
        sForceKickrAnt.set(v);
    }
    /**
     * This flag plays the same role for the WAHOO_TICKR_RUN branch of
     * getPreferredConnectionParams.
     */
    private static final AtomicBoolean sForceTickrRunAnt = new AtomicBoolean(false);

    public static void setForceTickrRunAnt(boolean v) {
        sForceTickrRunAnt.set(v);
    }

    public static ConnectionParamsSet deserialize(String jsonStr) {
        // This returns null for malformed JSON or a missing key. A member that fails to
        // deserialize makes the constructor throw a NullPointerException, which is not a
        // JSONException and so propagates out of this method.
        logger.d("deserialize", jsonStr);
        try {
            JSONObject json = new JSONObject(jsonStr);
            return new ConnectionParamsSet(json);
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * A BTLE params is swapped for its ANT counterpart only when preferAnt is set and
     * asANTConnectionParams returns non-null; any other input, including non-BTLE params, comes
     * back unchanged.
     */
    private static ConnectionParams resolveAntCp(ConnectionParams connectionParams, boolean preferAnt) {
        if (preferAnt && connectionParams instanceof BTLEConnectionParams) {
            BTLEConnectionParams btleCp = (BTLEConnectionParams) connectionParams;
            ANTConnectionParams antCp = btleCp.asANTConnectionParams();
            if (antCp != null) {
                logger.d("resolveAntCp manufacturing", antCp, "from", btleCp);
                return antCp;
            }
        }
        return connectionParams;
    }

    private final CopyOnWriteArraySet<ConnectionParams> mConnectionParamSet = new CopyOnWriteArraySet<>();

    private final String mId;

    /**
     * The caller's id is used here and need not equal initialCp.getId(); the other constructor
     * takes its id from the params.
     */
    public ConnectionParamsSet(String id, ConnectionParams initialCp) {
        mId = id;
        mConnectionParamSet.add(initialCp);
    }

    public ConnectionParamsSet(ConnectionParams initialCp) {
        mId = initialCp.getId();
        mConnectionParamSet.add(initialCp);
    }

    private ConnectionParamsSet(JSONObject json) throws JSONException {
        String id = json.getString("id");
        if (id == null) {
            ErrorReporter.report("Missing id");
            throw null;
        } else {
            mId = id;
        }

        // Each entry goes through ConnectionParams.deserialize, so the subclass is chosen entry by
        // entry. A null result is reported and aborts the whole set, and an entry equal to an
        // earlier one is dropped by the set.
        JSONArray connectionParamsJson = json.getJSONArray("connectionParams");
        for (int i = 0; i < connectionParamsJson.length(); i++) {
            ConnectionParams cp = ConnectionParams.deserialize(connectionParamsJson.getJSONObject(i));
            if (cp == null) {
                ErrorReporter.report("Invalid ConnectionParams");
                throw null;
            } else {
                mConnectionParamSet.add(cp);
            }
        }
    }

    public boolean contains(String id) {
        for (ConnectionParams cp : mConnectionParamSet) {
            if (cp.getId().equals(id))
                return true;
        }
        return false;
    }

    public boolean containsAntId(int antId) {
        for (ConnectionParams cp : mConnectionParamSet) {
            int cpAntId = cp.getAntId();
            // A value of -1 marks params without an ANT id, so such members never match, even when
            // antId is -1.
            if (cpAntId != -1) {
                if (cpAntId == antId)
                    return true;
            }
        }
        return false;
    }

    public boolean containsBtleMachAddress(String bluetoothDeviceAddress) {
        for (ConnectionParams cp : mConnectionParamSet) {
            if (cp instanceof BTLEConnectionParams) {
                BTLEConnectionParams btleConnectionParams = (BTLEConnectionParams) cp;
                String cpbluetoothDeviceAddress = btleConnectionParams.getBluetoothDevice().getAddress();
                // Addresses are compared ignoring case, and only BTLE members are checked.
                if (cpbluetoothDeviceAddress.equalsIgnoreCase(bluetoothDeviceAddress))
                    return true;
            }
        }
        return false;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;

        if (o == null || !this.getClass().equals(o.getClass()))
            return false;

        ConnectionParamsSet that = (ConnectionParamsSet) o;

        if (!mId.equals(that.mId))
            return false;

        return true;
    }

    public Object getAdvDataValue(BTLEAdvDataValue.Type type) {

        // The first BTLE member that has advertising data decides the result, even if its value
        // for this type is null; later BTLE members are not consulted.
        for (ConnectionParams connectionParams : mConnectionParamSet) {
            if (connectionParams instanceof BTLEConnectionParams) {
                BTLEAdvData advData = ((BTLEConnectionParams) connectionParams).getBTLEAdvData();
                if (advData != null) {
                    return advData.getAdvDataValue(type);
                }
            }
        }

        return null;
    }

    public int getAntId() {
        // The first member in insertion order with a non-negative ANT id wins. Other methods here
        // treat only -1 as absent, but this loop skips every negative value.
        for (ConnectionParams connectionParams : mConnectionParamSet) {
            int antId = connectionParams.getAntId();
            if (antId >= 0) {
                return antId;
            }
        }
        return -1;
    }

    public Collection<CapabilityType> getCapabilities(Context context) {
        Set<CapabilityType> capabilities = new HashSet<>();
        for (ConnectionParams connectionParams : mConnectionParamSet) {
            Collection<CapabilityType> cpCapabilities = connectionParams.getCapabilities(context);
            capabilities.addAll(cpCapabilities);
        }
        return capabilities;
    }

    public Set<ConnectionParams> getConnectionParams() {
        // The live backing set is returned, so changes made through it change this group;
        // iterating it stays consistent while merge runs.
        return mConnectionParamSet;
    }

    public Collection<CapabilityType> getExpectedCapabilities() {
        Set<CapabilityType> capabilities = new HashSet<>();

        for (ConnectionParams connectionParams : mConnectionParamSet) {
            Collection<CapabilityType> cpCapabilities = connectionParams.getExpectedCapabilities();
            capabilities.addAll(cpCapabilities);
        }

        return capabilities;
    }

    public String getId() {
        return mId;
    }

    public String getName() {
        // This needs at least one member, because iterator().next() throws NoSuchElementException
        // on an empty set. The loop keeps overwriting, so the last BTLE member in insertion order
        // wins.
        String name = mConnectionParamSet.iterator().next().getName(); // Default to name of 1st
        for (ConnectionParams connectionParams : mConnectionParamSet) {
            NetworkType networkType = connectionParams.getNetworkType();
            if (networkType.isBtle()) {
                name = connectionParams.getName(); // Prefer BTLE name
            }
        }
        return name;
    }

    /**
     * Members are scanned in insertion order, and the first BTLE member in one of the listed
     * product branches returns at once with just that member; a GENERIC_MUSCLE_OXYGEN member on
     * any network does the same. Failing that, all ANT members are returned if there are any, else
     * the first BTLE member resolved through resolveAntCp, else the first member. An empty set
     * throws at the first line.
     */
    public Collection<ConnectionParams> getPreferredConnectionParams(boolean preferAnt) {
        ConnectionParams defaultCp = mConnectionParamSet.iterator().next();

        ArrayList<ConnectionParams> antCps = new ArrayList<>();
        ConnectionParams btleConnectionParams = null;

        for (ConnectionParams connectionParams : mConnectionParamSet) {
            NetworkType networkType = connectionParams.getNetworkType();
            ProductType productType = connectionParams.getProductType();

            boolean isAnt = networkType.isAnt();
            boolean isBtle = networkType.isBtle();

            // A later BTLE member is skipped here, and it reaches antCps only if its network type
            // also reports isAnt.
            if (isBtle && btleConnectionParams == null) {
                btleConnectionParams = connectionParams;
            } else if (isAnt) {
                antCps.add(connectionParams);
            }

            // These checks run on each member as it is reached, so the first matching member
            // returns before the rest are counted, and the result can depend on insertion order.
            if (isBtle && productType.isKickr()) {
                if (sForceKickrAnt.get()) {
                    logger.d("getPreferredConnectionParams using ANT+ KICKR");
                    return toList(resolveAntCp(connectionParams, preferAnt));
                } else {
                    logger.d("getPreferredConnectionParams using BTLE KICKR");
                    return toList(connectionParams);
                }

            } else if (isBtle && productType == ProductType.WAHOO_TICKR_RUN) {
                if (sForceTickrRunAnt.get()) {
                    logger.d("getPreferredConnectionParams using ANT+ TICKR RUN");
                    return toList(resolveAntCp(connectionParams, preferAnt));
                } else {
                    logger.d("getPreferredConnectionParams using BTLE TICKR RUN");
                    return toList(connectionParams);
                }
            } else if (isBtle && productType == ProductType.WAHOO_TICKR_X) {
                logger.d("getPreferredConnectionParams using BTLE TICKR-X");
                return toList(connectionParams);
            } else if (isBtle && productType == ProductType.WAHOO_TICKR_FIT) {
                logger.d("getPreferredConnectionParams using BTLE TICKR-FIT");
                return toList(connectionParams);
            } else if (productType == ProductType.GENERIC_MUSCLE_OXYGEN) {
                logger.d("getPreferredConnectionParams using MOXY");
                return toList(connectionParams);
            }
        }

        // Both branches return every ANT member, and the BTLE check only changes the log message;
        // one BTLE member and two ANT members outside the listed product types give those two ANT
        // members.
        int antCpsSize = antCps.size();
        if (antCpsSize > 0) {
            if (btleConnectionParams != null) {
                logger.d("getPreferredConnectionParams BTLE + ANT, using all ANT", antCpsSize);
                return antCps;
            } else {
                logger.d("getPreferredConnectionParams No-BTLE + ANT, using all ANT", antCpsSize);
                return antCps;
            }
        } else if (btleConnectionParams != null) {
            // preferAnt only affects the result here and in the two force-flag branches.
            ConnectionParams resolved = resolveAntCp(btleConnectionParams, preferAnt);
            logger.d("getPreferredConnectionParams BTLE + No-ANT, using BTLE resolved to", resolved, FlagMessages.flag("preferAnt=", preferAnt));
            return toList(resolved);
        } else {
            logger.w("getPreferredConnectionParams No-BTLE + No-ANT, using", defaultCp);
            return toList(defaultCp);
        }
    }

    private static List<ConnectionParams> toList(ConnectionParams connectionParams) {
        // The list is an immutable one-element list, unlike the mutable antCps list returned
        // above.
        return Collections.singletonList(connectionParams);
    }

    public ProductType getProductType() {
        // The type starts as the first member's and, while it is generic, moves to each member's
        // type; once it is non-generic it stays. A current GENERIC_MUSCLE_OXYGEN or
        // GENERIC_FITNESS_EQUIPMENT is only replaced by a non-generic type. For members [generic
        // A, GENERIC_FITNESS_EQUIPMENT, non-generic B] the type goes A, then
        // GENERIC_FITNESS_EQUIPMENT, then B.
        ProductType productType = mConnectionParamSet.iterator().next().getProductType(); // Default to 1st product type
        for (ConnectionParams connectionParams : mConnectionParamSet) {
            // Prefer non-generic ProductType
            if (productType.isGeneric()) {
                ProductType cpProductType = connectionParams.getProductType();
                if ((productType == ProductType.GENERIC_MUSCLE_OXYGEN || productType == ProductType.GENERIC_FITNESS_EQUIPMENT) && cpProductType.isGeneric())
                    continue; // Keep
                productType = cpProductType;
            }
        }
        return productType;
    }

    public int getRssi() {
        // The result is the largest known RSSI across members, with unknown readings mapped to
        // Integer.MIN_VALUE so they never win; readings -70, 0 and -55 give -55, and an
        // all-unknown or empty set gives RSSI_UNKNOWN.
        int mergedRssi = Integer.MIN_VALUE;

        for (ConnectionParams connectionParams : mConnectionParamSet) {
            int rssi = connectionParams.getRssi();
            if (rssi == ConnectionParams.RSSI_UNKNOWN)
                rssi = Integer.MIN_VALUE;
            mergedRssi = Math.max(rssi, mergedRssi);
        }

        return mergedRssi != Integer.MIN_VALUE ? mergedRssi : ConnectionParams.RSSI_UNKNOWN;
    }

    /**
     * MUSCLE_OXYGEN on any member returns at once. Otherwise the first member seeds the result and
     * each BTLE member overwrites it, so the last BTLE member wins; an empty set gives null.
     */
    public SensorType getSensorType() {
        SensorType sensorType = null; // default
        for (ConnectionParams connectionParams : mConnectionParamSet) {
            SensorType cpSensorType = connectionParams.getSensorType();
            // Prefer MUSCLE_OXYGEN
            if (cpSensorType == SensorType.MUSCLE_OXYGEN)
                return SensorType.MUSCLE_OXYGEN;
            // Prefer BTLE
            if (sensorType == null || connectionParams.getNetworkType().isBtle())
                sensorType = connectionParams.getSensorType();
        }
        return sensorType;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Only mId is hashed, to match equals, so the result is 31 + mId.hashCode().
        return prime * result + mId.hashCode();
    }

    /**
     * @return true if all connection params are internal (or GPS)
     */
    public boolean isInternalOnly() {
        // An empty set counts as internal only, because the loop never reaches return false.
        for (ConnectionParams connectionParams : mConnectionParamSet) {
            NetworkType networkType = connectionParams.getNetworkType();
            if (networkType.isInternal())
                continue;
            if (networkType == NetworkType.GPS)
                continue;
            return false;
        }
        return true;
    }

    public boolean isSim() {
        // This returns true if any member's network type reports isSim; an empty set gives false.
        for (ConnectionParams connectionParams : mConnectionParamSet) {
            NetworkType networkType = connectionParams.getNetworkType();
            if (networkType.isSim())
                return true;
        }
        return false;
    }

    public ConnectionParamsMergeResult merge(ConnectionParams connectionParamToAdd) {
        // contains uses ConnectionParams.equals, so at that level a params with the same class,
        // network type and sensor type as a member returns ALREADY_MERGED even if it comes from
        // another device.
        if (mConnectionParamSet.contains(connectionParamToAdd))
            return ConnectionParamsMergeResult.ALREADY_MERGED;

        int antDeviceId = connectionParamToAdd.getAntId();
        // Only a matching ANT id joins a params to this set; a params with ANT id -1, or whose id
        // matches no member, returns NOT_MERGED and is not added.
        if (antDeviceId != -1) {

            for (ConnectionParams cp : mConnectionParamSet) {

                int existingAntDeviceId = cp.getAntId();
                if (existingAntDeviceId != -1) {

                    if (antDeviceId == existingAntDeviceId) {
                        // CopyOnWriteArraySet.add copies the backing array, so iterations already
                        // running keep their snapshot; the method returns right away, so this loop
                        // never sees the new member.
                        mConnectionParamSet.add(connectionParamToAdd);
                        return ConnectionParamsMergeResult.MERGED;
                    }
                }
            }
        }

        return ConnectionParamsMergeResult.NOT_MERGED;
    }

    public String serialize() {
        try {
            JSONObject json = toJson();
            return json.toString();
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        // This writes the id and connectionParams keys that the private JSON constructor reads
        // back, with members in insertion order.
        json.put("id", mId);
        JSONArray connectionParams = new JSONArray();
        for (ConnectionParams cp : mConnectionParamSet) {
            connectionParams.put(cp.toJson());
        }
        json.put("connectionParams", connectionParams);
        return json;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        for (ConnectionParams connectionParams : mConnectionParamSet) {
            sb.append(connectionParams);
            sb.append(" ");
        }
        // The trailing space from the loop is trimmed, so an empty set prints as CpSet [].
        return "CpSet [" + sb.toString().trim() + "]";
    }

    public boolean contains(ConnectionParams connectionParams) {
        return mConnectionParamSet.contains(connectionParams);
    }

    public boolean contains(BluetoothDevice device) {
        String address = device.getAddress();
        // A device whose address is null is reported as not contained.
        if (address != null)
            return containsBtleMachAddress(address);
        else
            return false;
    }
}
