/*
 * Holds one image's id, server, bucket, filename and display name as public fields. The same shape
 * carries both parsed JSON items and database rows.
 */
package com.obrenex.frame.photocollageart.other;

public class ImageEntry {
	public String id;
	public String server;
	public String bucket;
	public String filename;
	public String name;

	public ImageEntry(String id, String server, String bucket,
			String filename, String name) {
		this.id = id;
		this.server = server;
		this.bucket = bucket;
		this.filename = filename;
		this.name = name;
	}

	public ImageEntry() {

	}

}
