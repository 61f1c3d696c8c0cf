// Stand-in for the portal host: creates date formats that may be shared between threads.
package com.liferay.portal.kernel.util;

import java.text.FieldPosition;
import java.text.Format;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;

public class FastDateFormatFactoryUtil {

	public static Format getSimpleDateFormat(String pattern) {
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);

		// Calls lock the one shared SimpleDateFormat; Liferay instead returns a thread-safe
		// FastDateFormat.
		return new Format() {

			@Override
			public StringBuffer format(
				Object object, StringBuffer sb, FieldPosition fieldPosition) {

				synchronized (simpleDateFormat) {
					return simpleDateFormat.format(object, sb, fieldPosition);
				}
			}

			@Override
			public Object parseObject(
				String source, ParsePosition parsePosition) {

				synchronized (simpleDateFormat) {
					return simpleDateFormat.parseObject(source, parsePosition);
				}
			}

		};
	}

}
