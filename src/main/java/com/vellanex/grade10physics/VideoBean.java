/*
 * A video task: its order number, its id and the file for each quality. It does not extend
 * TaskBean, so its id field is taskid, not taksid.
 */
package com.vellanex.grade10physics;

/**
 * A video task of a chapter, with its file in each quality.
 */
public class VideoBean {

	/**
	 * Videos come first in a chapter, and the fixtures give them order 1.
	 */
	private int orderno;
	private int taskid;
	private String streamingvideo;
	/**
	 * The HD file name is what a search id carries last for a video, such as video_1_1_hd.mp4.
	 */
	private String hdvideo;
	private String sdvideo;
	private String mobilevideo;
	private String httpvideo;

	public int getOrderno() {
		return orderno;
	}

	public void setOrderno(int orderno) {
		this.orderno = orderno;
	}

	public int getTaskid() {
		return taskid;
	}

	public void setTaskid(int taskid) {
		this.taskid = taskid;
	}

	public String getStreamingvideo() {
		return streamingvideo;
	}

	public void setStreamingvideo(String streamingvideo) {
		this.streamingvideo = streamingvideo;
	}

	public String getHdvideo() {
		return hdvideo;
	}

	public void setHdvideo(String hdvideo) {
		this.hdvideo = hdvideo;
	}

	public String getSdvideo() {
		return sdvideo;
	}

	public void setSdvideo(String sdvideo) {
		this.sdvideo = sdvideo;
	}

	public String getMobilevideo() {
		return mobilevideo;
	}

	public void setMobilevideo(String mobilevideo) {
		this.mobilevideo = mobilevideo;
	}

	public String getHttpvideo() {
		return httpvideo;
	}

	public void setHttpvideo(String httpvideo) {
		this.httpvideo = httpvideo;
	}
}
