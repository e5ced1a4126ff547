// Stand-in for the Health Connect client library's units (androidx.health.connect:connect-client, not
// served here): each keeps its value in one base unit.
package androidx.health.connect.client.units

data class Velocity(val inMetersPerSecond: Double) {
    companion object {
        @JvmStatic fun kilometersPerHour(value: Double) = Velocity(value / 3.6)
    }
}

data class Power(val inWatts: Double) {
    companion object {
        @JvmStatic fun watts(value: Double) = Power(value)
    }
}

data class Energy(val inKilocalories: Double) {
    companion object {
        @JvmStatic fun kilocalories(value: Double) = Energy(value)
    }
}

data class Length(val inMeters: Double) {
    companion object {
        @JvmStatic fun meters(value: Double) = Length(value)
    }
}
