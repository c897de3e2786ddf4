#!/usr/bin/env python3
"""Stand-in for the app's backend, which can't be had here.

Answers GET /api?action=admob&keyword_id_user=U with the ad-settings rows of data.json whose id_user
is U, and GET /api?action=content&keyword_id_user=U&keyword_id_apk=A with the post rows of that user
and app, as JSON lists; each row carries its named keys and the column numbers "0" to "8", as the
app's Admob and Post read them. It also serves the posts' placeholder images from img/.
Start: python3 stubs/backend/server.py [port]  (8000 by default, as res/values/strings.xml says)
"""
import json
import os
import sys
from http.server import BaseHTTPRequestHandler, HTTPServer
from urllib.parse import parse_qs, urlsplit

HERE = os.path.dirname(os.path.abspath(__file__))
COLUMNS = {
    "admob": ["id_admob", "id_user", "judul_admob", "APP_ID", "BANNER", "INTERSTITIAL", "VID", "NATIVE",
              "keterangan_admob"],
    "content": ["id_apk_content", "id_apk", "judul_content_apk", "content_apk", "img_apk", "sysdate",
                "package_name_apk", "app_name", "id_user"],
}
# The request parameter that each column is matched against.
FILTERS = {"admob": {"id_user": "keyword_id_user"},
           "content": {"id_user": "keyword_id_user", "id_apk": "keyword_id_apk"}}


class Backend(BaseHTTPRequestHandler):
    def do_GET(self):
        url = urlsplit(self.path)
        if url.path.startswith("/img/"):
            path = os.path.join(HERE, "img", os.path.basename(url.path))
            if not os.path.isfile(path):
                return self.send_error(404)
            with open(path, "rb") as f:
                return self.reply("image/png", f.read())
        query = {key: values[0] for key, values in parse_qs(url.query).items()}
        action = query.get("action")
        if url.path != "/api" or action not in COLUMNS:
            return self.send_error(400, "unknown action")
        with open(os.path.join(HERE, "data.json")) as f:
            records = json.load(f)[action]
        rows = []
        for record in records:
            if all(record[column] == query.get(param) for column, param in FILTERS[action].items()):
                if "img_apk" in record:
                    record["img_apk"] = "http://%s/img/%s" % (self.headers["Host"], record["img_apk"])
                row = {}
                for number, column in enumerate(COLUMNS[action]):
                    row[column] = row[str(number)] = record[column]
                rows.append(row)
        self.reply("application/json", json.dumps(rows).encode())

    def reply(self, content_type, body):
        self.send_response(200)
        self.send_header("Content-Type", content_type)
        self.send_header("Content-Length", str(len(body)))
        self.end_headers()
        self.wfile.write(body)


if __name__ == "__main__":
    port = int(sys.argv[1]) if len(sys.argv) > 1 else 8000
    print("backend stand-in on http://localhost:%d/" % port, flush=True)
    HTTPServer(("localhost", port), Backend).serve_forever()
