package com.ralrevio.common.datatypes;

/** Class calculate distance between two location in miles, meters  */
class GeoDataSource {
    
    public GeoDataSource() {
	}
    
    /**
     * Spherical law of cosines. Unit 'K' gives kilometers, 'N' scales by 0.8684, and any other
     * char leaves statute miles.
     */
    private static double distance(double lat1, double lon1, double lat2,
		double lon2, char unit) {
	double theta = lon1 - lon2;
        if(theta == 0 && lat1 - lat2 == 0){
           // Identical points return early so rounding cannot make acos report a small nonzero
           // distance.
           return 0;
	}
	double dist = Math.sin(deg2rad(lat1)) * Math.sin(deg2rad(lat2))
		+ Math.cos(deg2rad(lat1)) * Math.cos(deg2rad(lat2))
		* Math.cos(deg2rad(theta));
	      // clamp rounding errors into the domain of acos
	      dist = Math.max(-1, Math.min(1, dist));
            dist = Math.acos(dist);
		dist = rad2deg(dist);
		// Degrees of arc times 60 nautical miles per degree times 1.1515 statute miles each. One
		// degree gives about 69.09 mi, 111.19 km, or 111190 m via distanceBetweenM.
		dist = dist * 60 * 1.1515;
		if (unit == 'K') {
		    dist = dist * 1.609344;
		} else if (unit == 'N') {
		    dist = dist * 0.8684;
		}
		return (dist);
}

	public static double distanceBetweenM(GeoLocation l1, GeoLocation l2){
	return distanceBetweenM(l1.getLatDeg(), l1.getLonDeg(), l2.getLatDeg(), l2.getLonDeg());
	}
	
	public static double distanceBetweenM(double lat1, double lon1, double lat2, double lon2){
	return distance(lat1, lon1, lat2, lon2, 'K') * 1000;
	}

	/*:: This function converts decimal degrees to radians             :*/
	private static double deg2rad(double deg) {
	return (deg * Math.PI)/ 180.0;
}

	/*:: This function converts radians to decimal degrees             :*/
	private static double rad2deg(double rad) {
	return (rad * 180 / Math.PI);
}

}
