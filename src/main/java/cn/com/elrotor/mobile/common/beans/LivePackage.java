/*
 * Describes a live broadcast: its times, status string, online count, url and a list of channels,
 * each channel with its streams and their play addresses. The nesting runs LivePackage, then a
 * Channel list, then a Streams list per channel, then one WechatPlayUrls and one PlayUrls per
 * stream. Every class here is Serializable and none declares serialVersionUID, so the runtime
 * derives one from the class shape. Adding, removing or retyping a field therefore makes copies
 * written before the change unreadable.
 */
package cn.com.elrotor.mobile.common.beans;

import cn.com.elrotor.mobile.common.utils.NotProguard;

import java.io.Serializable;
import java.util.List;

@NotProguard
public class LivePackage implements Serializable {

	/**
	 * livestarts/liveendts and livestartime/liveendtime are two independent pairs of longs. No
	 * code here relates them, so each pair must be set and read on its own.
	 */
	private long livestarts; // 预约时间
	private long liveendts;  // 结束时间
	private long livestartime; //开始时间
	private long liveendtime; //结束时间
	private int livetype; // 0 在线 1 回看 wait 直播未开始 noline 直播已结束 回看有效果 方便处理
	private String livestatus; // wait 直播未开始 noline 直播已结束 直播中需要配置在线livetype
	private int online; // 在线人数
	/**
	 * This field is public with no accessors, unlike the others, and starts as an empty string
	 * rather than null.
	 */
	public String url = "";

	/**
	 * The list is null until setChannel is called or the field is filled from data. getChannel
	 * returns this same list, so changes made through it alter the package.
	 */
	private List<Channel> channel; //频道列表

	public List<Channel> getChannel() {
		return channel;
	}
	public long getLiveendtime() {
		return liveendtime;
	}

	public long getLiveendts() {
		return liveendts;
	}

	public long getLivestartime() {
		return livestartime;
	}

	public long getLivestarts() {
		return livestarts;
	}

	public String getLivestatus() {
		return livestatus;
	}

	public int getLivetype() {
		return livetype;
	}

	public int getOnline() {
		return online;
	}


	public void setChannel(List<Channel> channel) {
		this.channel = channel;
	}

	public void setLiveendtime(long liveendtime) {
		this.liveendtime = liveendtime;
	}

	public void setLiveendts(long liveendts) {
		this.liveendts = liveendts;
	}

	public void setLivestartime(long livestartime) {
		this.livestartime = livestartime;
	}

	public void setLivestarts(long livestarts) {
		this.livestarts = livestarts;
	}

	public void setLivestatus(String livestatus) {
		this.livestatus = livestatus;
	}

	public void setLivetype(int livetype) {
		this.livetype = livetype;
	}

	public void setOnline(int online) {
		this.online = online;
	}

	/**
	 * This and the classes below are inner (non-static) classes: they are Serializable and
	 * keep a reference to the outer LivePackage, which is written along with them.
	 */
	@NotProguard
	public class Channel implements Serializable {

		private int channelId;
		private String channelName;
		private String coverUrl;
		private int status;
		private String statusDesc;
		private int inputType;
		/**
		 * Each entry is one stream of the channel; getStreams returns this list directly and it
		 * may be null.
		 */
		private List<Streams> streams;
		private String signExtraCode;
		private String liveKey;
		/**
		 * This liveType is a String, while LivePackage.livetype is an int; the two are separate
		 * fields and nothing here keeps them in step.
		 */
		private String liveType;
		private String timeshiftUrlPrefix;

		public int getChannelId() {
			return channelId;
		}

		public String getChannelName() {
			return channelName;
		}

		public String getCoverUrl() {
			return coverUrl;
		}

		public int getInputType() {
			return inputType;
		}

		public String getLiveKey() {
			return liveKey;
		}

		public String getLiveType() {
			return liveType;
		}

		public String getSignExtraCode() {
			return signExtraCode;
		}

		public int getStatus() {
			return status;
		}

		public String getStatusDesc() {
			return statusDesc;
		}

		public List<Streams> getStreams() {
			return streams;
		}

		public String getTimeshiftUrlPrefix() {
			return timeshiftUrlPrefix;
		}

		public void setChannelId(int channelId) {
			this.channelId = channelId;
		}

		public void setChannelName(String channelName) {
			this.channelName = channelName;
		}

		public void setCoverUrl(String coverUrl) {
			this.coverUrl = coverUrl;
		}

		public void setInputType(int inputType) {
			this.inputType = inputType;
		}

		public void setLiveKey(String liveKey) {
			this.liveKey = liveKey;
		}

		public void setLiveType(String liveType) {
			this.liveType = liveType;
		}

		public void setSignExtraCode(String signExtraCode) {
			this.signExtraCode = signExtraCode;
		}

		public void setStatus(int status) {
			this.status = status;
		}

		public void setStatusDesc(String statusDesc) {
			this.statusDesc = statusDesc;
		}

		public void setStreams(List<Streams> streams) {
			this.streams = streams;
		}

		public void setTimeshiftUrlPrefix(String timeshiftUrlPrefix) {
			this.timeshiftUrlPrefix = timeshiftUrlPrefix;
		}
	}

	@NotProguard
	public class Streams implements Serializable {
		private int codeRate;
		private String definition_text;
		private String definition_type;
		/**
		 * WechatPlayUrls and PlayUrls each hold only a single hls string but are distinct types.
		 * Code must therefore read getWechatPlayUrls().getHls() or getPlayUrls().getHls()
		 * explicitly, and either holder may be null.
		 */
		private WechatPlayUrls wechatPlayUrls;
		private PlayUrls playUrls;
		private int status;

		public int getCodeRate() {
			return codeRate;
		}

		public String getDefinition_text() {
			return definition_text;
		}

		public String getDefinition_type() {
			return definition_type;
		}

		public PlayUrls getPlayUrls() {
			return playUrls;
		}

		public int getStatus() {
			return status;
		}

		public WechatPlayUrls getWechatPlayUrls() {
			return wechatPlayUrls;
		}

		public void setCodeRate(int codeRate) {
			this.codeRate = codeRate;
		}

		public void setDefinition_text(String definition_text) {
			this.definition_text = definition_text;
		}

		public void setDefinition_type(String definition_type) {
			this.definition_type = definition_type;
		}

		public void setPlayUrls(PlayUrls playUrls) {
			this.playUrls = playUrls;
		}

		public void setStatus(int status) {
			this.status = status;
		}

		public void setWechatPlayUrls(WechatPlayUrls wechatPlayUrls) {
			this.wechatPlayUrls = wechatPlayUrls;
		}
	}

	@NotProguard
	public class WechatPlayUrls implements Serializable {
		private String hls;

		public String getHls() {
			return hls;
		}

		public void setHls(String hls) {
			this.hls = hls;
		}
	}

	@NotProguard
	public class PlayUrls implements Serializable {
		private String hls;

		public String getHls() {
			return hls;
		}

		public void setHls(String hls) {
			this.hls = hls;
		}
	}

}
