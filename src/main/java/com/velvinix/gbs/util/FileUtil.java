/*
 * Reads and writes whole text files through FileReader and FileWriter, which use the platform
 * default charset.
 */
package com.velvinix.gbs.util;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

public abstract class FileUtil {

	public static String readFileText(File file) {
		StringBuilder stringBuilder = new StringBuilder();
		BufferedReader bufferedReader = null;
		try {
			bufferedReader = new BufferedReader(new FileReader(file));
			String line;
			// readLine strips line terminators and none are added back, so a file holding "a\nb"
			// reads as "ab".
			while ((line = bufferedReader.readLine()) != null) {
				stringBuilder.append(line);
			}
			return stringBuilder.toString();
		} catch (IOException e) {
			// Any IOException gives null instead of an exception, while an empty file gives "".
			return null;
		} finally {
			if (bufferedReader != null) {
				try {
					bufferedReader.close();
				} catch (IOException e) {
					// ignore
				}
			}
		}
	}

	/**
	 * Write errors reach the caller; only a failure while closing is swallowed.
	 */
	public static void writeFileText(File file, String text) throws IOException {
		BufferedWriter bufferedWriter = null;
		try {
			// FileWriter without the append flag truncates an existing file before the text is
			// written.
			bufferedWriter = new BufferedWriter(new FileWriter(file));
			bufferedWriter.write(text);
			bufferedWriter.flush();
		} finally {
			if (bufferedWriter != null) {
				try {
					bufferedWriter.close();
				} catch (IOException e) {
					// ignore
				}
			}
		}
	}
}
