package dev.brasano.twfollower.app_utils;

import java.io.Serializable;

public class Constant {
    /**
     * Each campaign type carries the string code used in the campaign type field. For example, VIEW is
     * stored as "2".
     */
    public enum CampaignType implements Serializable {
        SUB("1"),
        VIEW("2"),
        LIVE("3");
        private String value;
        // Hàm khởi tạo cho enum type
        // Vì enum là hằng số nên constructor cũng không được phép có modifier là public hoặc protected
        CampaignType(String value) {
            this.value=value;
        }
        public String getString(){
            return value;
        }

    }
}
