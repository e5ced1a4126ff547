/*
 * Drives a Bluetooth LE bike trainer on top of BaseEquipment3. When services are discovered it
 * subscribes to the control and power-measurement characteristics. When control is found, it also
 * writes the wheel circumference and a zero slope, unless a wheel-data reply has already arrived.
 * Slope targets arriving through receive are clamped at zero and sent by sendSlope. Bytes passed
 * to onCharacteristicWrite are parsed for control replies and for power, wheel and crank values,
 * with the previous samples kept in the last-* fields. Every call ends by reporting slope,
 * cadence, speed and power to the base class.
 */
package unnamed

import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattService
import android.content.Context
import com.jalrilia.equipment.Equipment2
import java.util.UUID

class BikeTrainer2(context: Context?, address: String?) :
	BaseEquipment3(context, address)
{
	/**
	 * Keeps its old value until a packet carrying the weather flag arrives, and becomes -1 when
	 * the crank time did not advance.
	 */
	private var cadence = 0
	
	/**
	 * Crank time and revolution count from the previous packet, used as the base for the next
	 * cadence delta.
	 */
	private var lastTimeTicks = 0
	private var lastRevolutions = 0
	
	/**
	 * Wheel time and revolutions from the previous packet; zero means no sample yet, and the speed
	 * check refuses zero as a base.
	 */
	private var lastWheelTime = 0
	private var lastWheelRevs = 0
	/**
	 * Counts consecutive zero-power readings, because power is set to zero only on the second zero
	 * in a row.
	 */
	private var zeroPowerCount = 0
	
	/**
	 * Set once a control reply with code 0x18B60 arrives; after that, a new discovery no longer
	 * rewrites the circumference and zero slope.
	 */
	private var wheelDataReceived = false
	
	override fun onServicesDiscovered(services: List<BluetoothGattService>?) {
		super.onServicesDiscovered(services)
		if (services != null) {
			for (service in services) {
				val ch = service.getCharacteristics()
				for (ccc in ch) {
					val uuid = ccc.uuid
					if (uuid == CONTROL_UUID) {
						// This setup runs again for every matching characteristic found, across
						// all services.
						bleHelper.enableNotifications(FTMS_SERVICE_UUID, false)
						bleHelper.selectReadCharacteristic(CONTROL_UUID)
						bleHelper.selectWriteCharacteristic(CONTROL_UUID)
						bleHelper.queueNotifyDescriptors(FTMS_SERVICE_UUID)
						
						if (!wheelDataReceived) {
							// Circumference goes out in tenths, split little-endian: the default
							// 2000 gives 20000, so low8 is 32 and high8 is 78.
							val wheelPacketCircumference =
								(mWheelCircumference * 10.0).toInt()
							val low8 = wheelPacketCircumference % 256
							val high8 =
								(wheelPacketCircumference - low8) / 256
							bleHelper.writePacket(
								byteArrayOf(
									0x0C,
									0x10,
									low8.toByte(),
									high8.toByte(),
									0x00,
									0x00,
									0x00,
									0x00,
									0x00,
									0x00
								)
							)
							// Also resets mSlope to 0, which is what onCharacteristicWrite reports
							// afterwards.
							sendSlope(0)
						}
					}
					else if (ccc.uuid == POWER_MEASUREMENT_UUID) {
						bleHelper.enableNotifications(
							POWER_SERVICE_UUID,
							false
						)
						bleHelper.selectReadCharacteristic(
							POWER_MEASUREMENT_UUID
						)
					}
				}
			}
		}
	}
	
	override fun receive(feature: Equipment2.FeatureType?, value: Float) {
		super.receive(feature, value)
		if (feature === Equipment2.FeatureType.FEATURE_SLOPE) {
			// The previous slope is read before clamping, so a negative target becomes 0 and is
			// sent only if it differs from that value. The Int cast drops fractions, so 2.7 is
			// sent as 2.
			val prevSlope: Float = mLastTargetSlope
			if (mTargetSlope < 0) mTargetSlope = 0f
			if (mTargetSlope != prevSlope) {
				sendSlope(mTargetSlope.toInt())
			}
		}
	}
	
	/**
	 * Builds a ten-byte packet with weight in hundredths and slope in tenths, each split
	 * little-endian. For example, mWeight 75 gives 7500, so the bytes are 76 and 29, and slope 5
	 * gives 50, so the bytes are 50 and 0.
	 */
	fun sendSlope(slope: Int) {
		var slope = slope
		// Stores the unscaled slope, which each later onCharacteristicWrite passes to
		// onEquipmentUpdate.
		mSlope = slope
		var weight: Int = (100 * mWeight).toInt()
		val weight8 = weight % 256
		weight = (weight - weight8) / 256
		slope *= 10
		val slope8 = slope % 256
		slope = (slope - slope8) / 256
		val bike = byteArrayOf(
			0x00.toByte(), 0x10,
			0x02,
			weight8.toByte(), weight.toByte(),
			slope8.toByte(), slope.toByte(), 0x00, 0x00, 0x00
		)
		bleHelper.writePacket(bike)
	}
	
	override fun onCharacteristicWrite(uuid: UUID?, value: ByteArray?) {
		val hex: String
		if (value != null) {
			hex = value.joinToString("") { "%02x".format(it ) }
		}
		else {
			hex = "empty"
		}
		if (uuid == CONTROL_UUID) {
			if (value != null) {
				NumberParser.parseInt(value.copyOfRange(0, value.size).joinToString(""))
				if (value.size >= 4) {
					val opCode: Int = PacketHeader.code(value)
				}
				
				if (value.size >= 10 && PacketHeader.code(value) == 0x2780) {
					val supportedBP = readUnsignedValue(1, 4, value)
					val supportedST = readUnsignedValue(1, 9, value)
				}
				
				if (value.size >= 10 && PacketHeader.code(value) == 0x2AA0) {
					val data = readUnsignedValue(1, 9, value)
				}
				
				// Only this reply code changes state; it stops discovery from resending the wheel
				// circumference.
				if (value.size >= 10 && PacketHeader.code(value) == 0x18B60) {
					this.wheelDataReceived = true
				}
			}
		}
		else if (uuid == POWER_MEASUREMENT_UUID) {
			if (value != null && value.size >= 2) {
				// The flags are compared for equality, not tested as bits, so at most one flag is
				// set and a combined value such as 0x0500 sets none.
				val flags = readUnsignedValue(2, 1, value).toInt()
				val flagsInstantaneousPower = if (flags == 0x0100) 1 else 0
				val flagsWheelRevolution = if (flags == 0x0400) 1 else 0
				val flagsCrankRevolution = if (flags == 0x1000) 1 else 0
				val flagsExtWeather = if (flags == 0x2000) 1 else 0
				var offset: Int = 1
				if (value.size >= 4) {
					NumberParser.parseInt(value.copyOfRange(2, 3).joinToString(""))
					val power = readUnsignedValue(2, 3, value)
					// A single zero keeps the last power: readings of 150, 0 and 0 report 150, 150
					// and then 0.
					if (power == 0.0f) {
						zeroPowerCount++
						if (zeroPowerCount >= 2) {
							mTargetPower = 0.0f
						}
					}
					else {
						zeroPowerCount = 0
						mTargetPower = power
					}
					offset = 3
				}
				// Each flag advances the offset only if the packet is long enough, so a short
				// packet leaves later fields read from the earlier offset.
				if (flagsInstantaneousPower != 0 && value.size >= offset + 1) offset++
				if (flagsWheelRevolution != 0 && value.size >= offset + 2) offset += 2
				if (flagsCrankRevolution != 0 && value.size >= offset + 6) {
					offset += 4
					val wheelTime = readUnsignedValue(2, offset + 2, value).toInt()
					val wheelRevs = readUnsignedValue(4, offset, value).toInt()
					// Speed is updated only when both revolutions and time have risen from a
					// nonzero previous sample, so the first packet and a counter wrap only refresh
					// the stored values.
					if (wheelRevs > lastWheelRevs && lastWheelRevs > 0 && wheelTime > lastWheelTime && lastWheelTime > 0) {
						mSpeed =
							(wheelTime.toFloat() - lastWheelTime) * 2048.0f * mWheelCircumference / (wheelRevs.toFloat() - lastWheelRevs)
					}
					lastWheelTime = wheelTime
					lastWheelRevs = wheelRevs
					// Moves past the wheel time, so the crank reads below start after it.
					offset += 2
				}
				if (flagsExtWeather != 0) {
					val crankRevs =
						readUnsignedValue(2, offset + 2, value).toInt()
					val crankTime =
						readUnsignedValue(2, offset + 4, value).toInt()
					val time = crankTime - lastTimeTicks
					// Integer math on 1024 ticks per second: 2 extra revolutions over 1024 ticks
					// gives 2*60*1024/1024 = 120.
					cadence = if (time > 0) (crankRevs - lastRevolutions) * 60 * 1024 / time else -1
					lastTimeTicks = crankTime
					lastRevolutions = crankRevs
				}
			}
		}
		
		// Runs for every call, including other UUIDs and null values, passing -1 in the slots this
		// class leaves unset and power truncated to Short.
		super.onEquipmentUpdate((-1).toShort(), -1.0f, mSlope, -1, cadence, mSpeed, mTargetPower.toInt().toShort())
	}
	
	companion object {
		/**
		 * Service and characteristic identifiers matched against discovered characteristics and
		 * incoming UUIDs.
		 */
		private val FTMS_SERVICE_UUID: UUID =
			UUID.fromString("C0F4013A-A837-4165-BAB9-654EF70747C6")
		private val POWER_SERVICE_UUID: UUID =
			UUID.fromString("00001818-0000-1000-8000-00805F9B34FB")
		private val CONTROL_UUID: UUID =
			UUID.fromString("CA31A533-A858-4DC7-A650-FDEB6DAD4C14")
		private val POWER_MEASUREMENT_UUID: UUID =
			UUID.fromString("00002A63-0000-1000-8000-00805F9B34FB")
	}
	
	/**
	 * Marks the trainer as a bike that accepts slope and sends power, speed and cadence, with the
	 * 2000 circumference used by the discovery packet.
	 */
	init {
		mType = Equipment2.EquipmentType2.TYPE_BIKE
		mReceiver[Equipment2.FeatureType.FEATURE_SLOPE] = true
		mSender[Equipment2.FeatureType.FEATURE_POWER] = true
		mSender[Equipment2.FeatureType.FEATURE_SPEED] = true
		mSender[Equipment2.FeatureType.FEATURE_CADENCE] = true
		mCanStaleData = true
		mWheelCircumference = 2000f
	}
}
