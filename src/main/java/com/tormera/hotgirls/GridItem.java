package com.tormera.hotgirls;

/**
 * A drawable resource id plus a view flag. Both are boxed and start as null.
 */
public class GridItem {
   Integer imageUrl;
   /**
    * 0 means blocked in GridImageAdapter.
    */
   Integer isView;

   public Integer getImage_url() {
      return this.imageUrl;
   }

   public Integer getIs_view() {
      return this.isView;
   }

   public void setImage_url(Integer imageUrl) {
      this.imageUrl = imageUrl;
   }

   public void setIs_view(Integer isView) {
      this.isView = isView;
   }
}
