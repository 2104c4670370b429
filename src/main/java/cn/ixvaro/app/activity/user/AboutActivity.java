/*
 * Shows a fixed description text in the layout's one text view. Nothing is loaded and no listeners
 * are set.
 */
package cn.ixvaro.app.activity.user;

import android.widget.TextView;

import butterknife.BindView;

import cn.ixvaro.app.R;
import cn.ixvaro.app.base.BaseActivity;

import com.elvatra.mvpframework.utils.YContentView;

@YContentView(R.layout.activity_xieyi_layout)
public class AboutActivity extends BaseActivity {
    @BindView(R.id.textview_content)
    TextView textview_content;

    @Override
    protected void initView() {
        // Set once when the view is built; the embedded line breaks split the text into separate
        // paragraphs.
        textview_content.setText("轻赚众包\n" +
                "示例企业成立于2018年，公司建设运营的轻赚众包是一个科技驱动的企业服务平台、网络人才共享平台、灵活用工平台。\n" +
                "服务交易品类主要针对线上，涵盖创意设计、网站建设、网络营销、文案策划、品牌全案等多种行业。为企业、公共机构和个人提供定制化的解决方案，将创意、智慧、技能转化为商业价值和社会价值。\n" +
                "公司运用区块链、人工智能、大数据智能化以及云等技术，对企业和人才进行匹配连接，助力企业通过灵活用工的方式降低成本增效。\n" +
                "轻赚众包把工作方式重新定义，将生活、自由重新拆解组合，可为全球技能型人才提供灵活就业的服务，轻赚众包整合了人才的服务能力，为中小企业开源节流。\n");
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }
}
