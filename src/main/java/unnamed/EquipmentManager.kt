package unnamed

/** The equipment manager under the name the view models take it by (the app component builds DeviceManager2). */
typealias EquipmentManager = DeviceManager2
