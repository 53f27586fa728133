/*
 * Lists the two kinds of reward, Sub and View, which the screens pass to their fragments as a
 * serializable argument.
 */
package dev.brasano.twfollower.user_reward;

import java.io.Serializable;

public enum RewardType implements Serializable {
    Sub,
    View
    ;
    
    RewardType() {
    }
}
