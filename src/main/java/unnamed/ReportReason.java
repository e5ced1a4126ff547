/*
 * Protobuf enum of report reasons, each bound to a wire number. forNumber maps a number to its
 * constant, and getNumber maps a constant back to its number.
 */
package unnamed;

import com.google.protobuf.Internal;

public enum ReportReason implements Internal.EnumLite
{
	REPORT_UNSPECIFIED_REASON(0),
	REPORT_HTE_HRS(1),
	REPORT_SXC(2),
	REPORT_VLC_TER(3),
	REPORT_SPM(4),
	REPORT_SSH(5),
	REPORT_IMP(6),
	REPORT_CEX(7),
	REPORT_IPV(8),
	REPORT_OTH(9999),
	UNRECOGNIZED(-1);
	
	public final int value;
	
	private ReportReason(final int value) {
		this.value = value;
	}
	
	/**
	 * Returns null for any number without a constant, including -1, so UNRECOGNIZED is never
	 * returned here. 9999 is tested before the switch, so forNumber(9999) gives REPORT_OTH.
	 */
	public static ReportReason forNumber(final int n) {
		if (n == 9999) {
			return ReportReason.REPORT_OTH;
		}
		switch (n) {
			default: {
				return null;
			}
			case 0: {
				return ReportReason.REPORT_UNSPECIFIED_REASON;
			}
			case 1: {
				return ReportReason.REPORT_HTE_HRS;
			}
			case 2: {
				return ReportReason.REPORT_SXC;
			}
			case 3: {
				return ReportReason.REPORT_VLC_TER;
			}
			case 4: {
				return ReportReason.REPORT_SPM;
			}
			case 5: {
				return ReportReason.REPORT_SSH;
			}
			case 6: {
				return ReportReason.REPORT_IMP;
			}
			case 7: {
				return ReportReason.REPORT_CEX;
			}
			case 8: {
				return ReportReason.REPORT_IPV;
			}
		}
	}
	
	@Override
	public final int getNumber() {
		// UNRECOGNIZED has no real wire number, so this logs the request and reports 0 instead of
		// -1.
		if (this == ReportReason.UNRECOGNIZED) {
			DeepLinkErrorLogger.log("Can't get the number of an unknown enum value.");
			return 0;
		}
		return this.value;
	}
}
