/*
 * Holds up to three cloud entries, big, full and small, each a HuodongBean of plain strings for
 * the ids, picture, url and popup flag. A caller reads an entry and calls getRouter to turn it
 * into a BaseRouter, copying ID, ClassID and Url and parsing IsAtlas as the position.
 */
package cn.com.elrotor.mobile.common.basicdata.welcome.bean;

import cn.com.elrotor.mobile.common.customview.BaseRouter;
import cn.com.elrotor.mobile.common.utils.NotProguard;

/**
 * 云平台广告
 */
@NotProguard
public class Huodong {

	@NotProguard
	public static class HuodongBean {
		private String ClassID;
		private String ID;
		private String IsAtlas;

		private String isAlert; // 是否弹窗
		private String pic;      // 图片地址
		private String Url;

		public String getClassID() {
			return ClassID;
		}

		public String getID() {
			return ID;
		}

		public String getIsAlert() {
			return isAlert;
		}

		public String getIsAtlas() {
			return IsAtlas;
		}

		public String getPic() {
			return pic;
		}

      /**
       * IsAtlas is parsed as an int. A null or non-numeric value such as "abc" throws
       * NumberFormatException, which is printed and swallowed, so position keeps whatever
       * BaseRouter starts it with. newsId, classId and subtitle are still copied in that case, and
       * Url ends up in subtitle.
       */
      public BaseRouter getRouter(){
		  BaseRouter item = new BaseRouter();
		  try{
				item.position = Integer.parseInt(IsAtlas);
		  }catch (NumberFormatException e) {
			   e.printStackTrace();
		  }
		  item.newsId = ID;
		  item.classId = ClassID;
		  item.subtitle = Url;
		  return item;
      }

		public String getUrl() {
			return Url;
		}

		public void setClassID(String ClassID) {
			this.ClassID = ClassID;
		}

		public void setID(String iD) {
			this.ID = iD;
		}

		public void setIsAlert(String isAlert) {
			this.isAlert = isAlert;
		}

		public void setIsAtlas(String isAtlas) {
			IsAtlas = isAtlas;
		}

		public void setPic(String pic) {
			this.pic = pic;
		}

		public void setUrl(String url) {
			Url = url;
		}

	}

	private HuodongBean big;
	private HuodongBean full;
	private HuodongBean small;

	public HuodongBean getBig() {
		return big;
	}

	public HuodongBean getFull() {
		return full;
	}

	public HuodongBean getSmall() {
		return small;
	}


	public void setBig(HuodongBean big) {
		this.big = big;
	}
	public void setFull(HuodongBean full) {
		this.full = full;
	}

	public void setSmall(HuodongBean samll) {
		this.small = samll;
	}
}
